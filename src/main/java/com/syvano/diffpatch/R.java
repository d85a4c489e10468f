package com.syvano.diffpatch;

public final class R {
    private R() {
    }
}
