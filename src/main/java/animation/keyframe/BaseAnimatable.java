/*
 * Shared base for animatables whose value is a list of keyframes. It answers getKeyframeData and
 * isStatic from that list, and each keyframe subclass builds its own animation type over the same
 * list.
 */
package animation.keyframe;

import java.util.Arrays;
import java.util.List;

import text.Strings2;

import unnamed.StringDecoder;

import animation.keyframes.Keyframe;

public abstract class BaseAnimatable implements Animatable {
    public final int valueType;
    /**
     * getKeyframeData, isStatic and toString cast this to a List of Keyframe, so a non-list value
     * makes them throw ClassCastException.
     */
    public Object value;

    public BaseAnimatable(Object value, int type) {
        this.valueType = type;
        this.value = value;
    }

    @Override
    public final List getKeyframeData() {
        return (List)this.value;
    }

    /**
     * Static when there are no keyframes, or exactly one keyframe that holds. Two or more
     * keyframes, or a single non-hold keyframe, are not static.
     */
    @Override
    public final boolean isStatic() {
        boolean ret;
        if(((List)this.value).isEmpty() || ((List)this.value).size() == 1 && ((Keyframe)((List)this.value).get(0)).isHold()) {
            ret = true;
        }
        else {
            ret = false;
        }

        return ret;
    }

    // The keyframe subclasses never implement the next three methods; only other subclasses override them.
    public int compareTo2(BaseAnimatable other) {
        throw new UnsupportedOperationException();
    }

    public Object getValue() {
        throw new UnsupportedOperationException();
    }

    public boolean isEmpty2() {
        throw new UnsupportedOperationException();
    }

    // The operand subclasses (app.configuration.operand) have no keyframes.
    @Override
    public keyframe.KeyframeAnimation getKeyframes() {
        throw new UnsupportedOperationException();
    }

    /**
     * For valueType 0, an empty list prints nothing and a non-empty list prints fixed leading text
     * followed by Arrays.toString of the keyframes. Other types fall back to Object.toString.
     */
    @Override
    public final String toString() {
        int type = this.valueType;
        switch(type) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                if(!((List)this.value).isEmpty()) {
                    int key = Strings2.seed();
                    builder.append(Strings2.decode(7, 5, (key * 4 % key == 0 ? "" : StringDecoder.decode(85, ""))));
                    builder.append(Arrays.toString(((List)this.value).toArray()));
                }

                return builder.toString();
            }
        }

        return super.toString();
    }
}
