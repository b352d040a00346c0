package com.landalin.tinker;

public final class R {
    private R() {
    }
}
