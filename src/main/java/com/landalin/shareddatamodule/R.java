package com.landalin.shareddatamodule;

public final class R {
    private R() {
    }
}
