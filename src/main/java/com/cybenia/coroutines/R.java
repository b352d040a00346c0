package com.cybenia.coroutines;

public final class R {
  private R() {

  }
}
