package com.dbflow5.coroutines;

public final class R {
  private R() {

  }
}
