/*
 * Forwards every KeyListener call to a wrapped listener. Two delete keys are first offered to
 * EglContextHolder.handleDelete.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerWrapper implements KeyListener {
    public final KeyListener delegate;

    public KeyListenerWrapper(KeyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getInputType() {
        return delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent event) {
        boolean handledByWrapper;

        // 67 is KEYCODE_DEL and 112 is KEYCODE_FORWARD_DEL; the handleDelete flag is false for the
        // first and true for the second.
        switch (keyCode) {
            case 67:
                handledByWrapper = EglContextHolder.handleDelete(editable, event, false);
                break;
            case 112:
                handledByWrapper = EglContextHolder.handleDelete(editable, event, true);
                break;
            default:
                handledByWrapper = false;
                break;
        }

        // When the wrapper handles the key, the delegate never sees the event. Meta-key state is
        // then adjusted as a normal keypress would do.
        if (handledByWrapper) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        } else if (delegate.onKeyDown(view, editable, keyCode, event)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent event) {
        return delegate.onKeyUp(view, editable, keyCode, event);
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent event) {
        return delegate.onKeyOther(view, editable, event);
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int states) {
        delegate.clearMetaKeyState(view, editable, states);
    }
}
