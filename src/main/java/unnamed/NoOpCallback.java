package unnamed;

import android.content.Context;

/**
 * Completion callback that ignores every result. Its private constructor keeps INSTANCE the only
 * instance.
 */
final class NoOpCallback implements CompletionCallback {
    static final CompletionCallback INSTANCE = new NoOpCallback();

    private NoOpCallback() {
    }

    @Override
    public final void onComplete(boolean isSuccess, Context context) {
    }
}
