/*
 * Read-only window of length elements starting at offset within a parent ImmutableList. Reads are
 * bounds-checked against the window and then shifted into the parent. Offsets add up through the
 * parent, so toArray can copy straight from the shared backing array.
 */
package location.fused;

import app.core.CommonUtils;

import com.google.common.base.Preconditions;

public final class ImmutableSubList extends ImmutableList {
    public final ImmutableList list;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableList javaList, int offset, int length) {
        this.list = javaList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int endOffset() {
        // A window at offset 2 of length 3 over a RegularImmutableList, whose startOffset is 0,
        // covers backing indexes 2 up to 5.
        return this.list.startOffset() + this.offset + this.length;
    }

    @Override
    public final int startOffset() {
        return this.list.startOffset() + this.offset;
    }

    @Override
    public final Object get(int index) {
        // decoded value is not used
        int seed = CommonUtils.seed();
        CommonUtils.transformChars(3, 122, seed * 2 % seed != 0 ? CommonUtils.transformChars(96, 5, "") : "");
        // Checked against the window, not the parent, so index 3 of a length-3 window fails even
        // when the parent has more elements.
        Preconditions.checkElementIndex(index, this.length);
        return this.list.get(index + this.offset);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object[] internalArray() {
        return this.list.internalArray();
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ImmutableList subList(int start, int end) {
        // Bounds are checked against this window and then mapped into the parent, so nesting never
        // chains views: a window at offset 2 asked for subList(1, 2) calls parent.subList(3, 4).
        Preconditions.checkPositionIndexes(start, end, this.length);
        return this.list.subList(this.offset + start, end + this.offset);
    }
}
