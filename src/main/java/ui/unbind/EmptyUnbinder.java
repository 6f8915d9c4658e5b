package ui.unbind;

import butterknife.Unbinder;

/**
 * Implementation of {@link Unbinder} that does nothing.
 */
public final class EmptyUnbinder implements Unbinder {
    @Override
    public void unbind() {
    }

}
