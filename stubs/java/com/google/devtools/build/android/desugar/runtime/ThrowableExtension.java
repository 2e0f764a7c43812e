package com.google.devtools.build.android.desugar.runtime;

/**
 * Stand-in for the desugar tool's runtime class, which has no published artifact; the project's
 * sources call it where the build had rewritten printStackTrace.
 */
public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
