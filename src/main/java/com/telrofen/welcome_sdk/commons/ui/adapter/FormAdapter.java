/*
 * Supplies rows for a spinner-style list: a placeholder string followed by the caller's items,
 * with row 0 drawn as a hint and every other row as plain text. The constructor builds the item
 * list and fetches a LayoutInflater through a system-service name produced by decodeString.
 * decodeString relies on decodeBytes and on reflected methods cached in ReflectionCache. getView
 * and getDropDownView both go through bindView, which reuses recycled rows via ViewHolder and
 * reads text through getItemText. Many methods also update the static counters, which all
 * instances share, and several branches depend on their parity.
 */
package com.telrofen.welcome_sdk.commons.ui.adapter;

import reflect.ReflectionCache;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.decoder.runtime.DecodeCursor;
import com.telrofen.welcome_sdk.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FormAdapter extends ArrayAdapter {
    /**
     * Byte table read by decodeBytes; initKeys sets it from the static initializer before any
     * instance can call a decode.
     */
    public static byte[] keyBytes = null;
    public static int keyLength = 0;

    /**
     * These counters are shared by all instances; each update stores a value reduced modulo 128,
     * and the parity of intermediate sums picks branches in the methods below.
     */
    private static int prevState;
    private static int nextState;
    private static int cursorState;
    private static int position;
    /**
     * Passed as the second argument to the reflected per-character method in decodeString.
     */
    private static int seed;

    private final LayoutInflater inflater;

    /**
     * Index 0 holds the placeholder passed to the constructor, and the caller's items follow from
     * index 1.
     */
    private final List<String> items;

    static {
        // Runs first, so keyBytes and keyLength are set before the counters and before any
        // constructor decodes a string.
        initKeys();
        prevState = 0;
        nextState = 1;
        cursorState = 0;
        position = 1;
        seed = 2002404972;
    }


    // constructors

    private FormAdapter(Context context, List<String> items, String empty ) {
        // The ArrayAdapter gets only a layout and no data; the getCount, getItem and getView
        // overrides below serve rows from items instead.
        super(context, R.layout.onboard_sdk_spinner_view);

        // These three values become the output length, the per-character offset and the rotation
        // step passed to decodeString.
        int n = 15 - KeyEvent.keyCodeFromString("");
        int n2 = 180 - TextUtils.getTrimmedLength("");
        int n3 = 10 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] objectArray = new Object[1];
        decodeString(n, n2, "", false, n3, objectArray);
        // The decoded text is used as the service name, and the returned service is cast straight
        // to LayoutInflater.
        this.inflater = (LayoutInflater) context.getSystemService(((String) objectArray[0]).intern());
        this.items = new ArrayList<>();
        // The placeholder goes first so that it lands at index 0, which bindView renders as a
        // hint.
        this.items.add( empty );
        this.items.addAll( items );
    }

    public FormAdapter(Context context, String[] items, String empty ) {
        // Arrays.asList wraps the array without copying it, but the private constructor copies its
        // elements into a new list, so later writes to the caller's array do not change the rows.
        this( context, Arrays.asList(items), empty );
    }


    // impl

    /**
     * Decodes an encoded string and stores the result in objectArray[0].
     */
    private static void decodeString(int n, int n2, String string, boolean bl, int n3, Object[] objectArray) {
        try {
            // Advances the shared counters; a null string skips toCharArray and leaves source
            // null.
            int state = nextState + 39;
            int next = state % 128;
            prevState = next;
            Object source;
            chars: {
                if (state % 2 == 0) {
                    if (string == null) {
                        source = string;
                        break chars;
                    }
                } else {
                    int trap = 94 / 0;
                    if (string == null) {
                        source = string;
                        break chars;
                    }
                }
                next += 41;
                nextState = next % 128;
                if (next % 2 == 0) {
                    string.toCharArray();
                    throw null;
                }
                source = string.toCharArray();
            }
            char[] cArray = (char[]) source;
            DecodeCursor decodeCursor = new DecodeCursor();
            // The output holds exactly n characters, and the loop reads cArray at the same index,
            // so the input must have at least n characters.
            char[] cArray2 = new char[n];
            decodeCursor.index = 0;
            while (decodeCursor.index < n) {
                int index = decodeCursor.index;
                int n6 = prevState + 17;
                nextState = n6 % 128;
                int n7 = n6 % 2;
                // Each input character is first shifted by n2, wrapping at 16 bits: for example,
                // 'a' (97) plus 3 gives 'd' (100). The slot is overwritten below with the
                // reflected method's result.
                char c = cArray2[index] = (char) (n2 + (decodeCursor.current = cArray[index]));
                int key = seed;
                HashMap hashMap;
                char decoded;
                try {
                    Object[] objectArray2 = new Object[2];
                    objectArray2[1] = key;
                    objectArray2[0] = (int) c;
                    hashMap = ReflectionCache.methodCache;
                    // Each reflected Method is looked up once under its integer key and cached in
                    // the shared map, so later characters and later calls reuse it.
                    Object method = hashMap.get(708296591);
                    if (method == null) {
                        int n8 = 629 - (ViewConfiguration.getTapTimeout() >> 16);
                        int n9 = 41 - TextUtils.getOffsetBefore("", 0);
                        Class clazz = (Class) ReflectionCache.loadClass((char) (android.os.Process.myPid() >> 22), n8, n9);
                        Object[] nameHolder = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 0, nameHolder);
                        String name = (String) nameHolder[0];
                        method = clazz.getMethod(name, int.class, int.class);
                        hashMap.put(708296591, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, objectArray2);
                } catch (Throwable throwable) {
                    // Reflection wraps the target's own exception; rethrowing the cause surfaces
                    // the original error instead of the wrapper.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                cArray2[index] = decoded;
                try {
                    Object[] objectArray2 = new Object[2];
                    objectArray2[1] = decodeCursor;
                    objectArray2[0] = decodeCursor;
                    // Nothing in this loop increments decodeCursor.index directly. This reflected
                    // call, which gets the cursor as both arguments, is the only step that can
                    // move it forward and end the loop.
                    Object method = hashMap.get(463980894);
                    if (method == null) {
                        int n8 = 404 - ExpandableListView.getPackedPositionGroup(0L);
                        int n9 = Color.alpha(0) + 44;
                        Class clazz = (Class) ReflectionCache.loadClass(
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 54373), n8, n9);
                        Object[] nameHolder = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 1, nameHolder);
                        method = clazz.getMethod((String) nameHolder[0], Object.class, Object.class);
                        hashMap.put(463980894, method);
                    }
                    ((Method) method).invoke(null, objectArray2);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // rotate the decoded characters left by n3
            if (n3 > 0) {
                // Rotates left by step. For n = 5, step = 2 and "abcde", the first two characters
                // move to the end, giving "cdeab". step must not exceed n, or arraycopy throws.
                decodeCursor.step = n3;
                char[] cArray3 = new char[n];
                System.arraycopy(cArray2, 0, cArray3, 0, n);
                int step = decodeCursor.step;
                System.arraycopy(cArray3, 0, cArray2, n - step, step);
                int step2 = decodeCursor.step;
                System.arraycopy(cArray3, step2, cArray2, 0, n - step2);
            }
            // reverse the decoded characters
            if (bl) {
                int n8 = prevState + 41;
                nextState = n8 % 128;
                char[] cArray3;
                if (n8 % 2 == 0) {
                    cArray3 = new char[n];
                    decodeCursor.index = 1;
                } else {
                    cArray3 = new char[n];
                    decodeCursor.index = 0;
                }
                while (decodeCursor.index < n) {
                    int index = decodeCursor.index;
                    int n9 = prevState + 97;
                    nextState = n9 % 128;
                    if (n9 % 2 == 0) {
                        cArray3[index] = cArray2[(n - index) * 0];
                        try {
                            Object[] objectArray2 = new Object[2];
                            objectArray2[1] = decodeCursor;
                            objectArray2[0] = decodeCursor;
                            HashMap hashMap = ReflectionCache.methodCache;
                            Object method = hashMap.get(463980894);
                            if (method == null) {
                                int n10 = TextUtils.lastIndexOf("", '0', 0) + 405;
                                int n11 = 44 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class clazz = (Class) ReflectionCache.loadClass((char) ((threadTime < -1L ? -1
                                        : threadTime == -1L ? 0 : 1) + 54372), n10, n11);
                                Object[] nameHolder = new Object[1];
                                decodeBytes((byte) 0, (byte) 0, (byte) 1, nameHolder);
                                method = clazz.getMethod((String) nameHolder[0], Object.class, Object.class);
                                hashMap.put(463980894, method);
                            }
                            ((Method) method).invoke(null, objectArray2);
                            continue;
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    }
                    // Mirror index: for n = 3, positions 0, 1 and 2 take characters 2, 1 and 0, so
                    // "abc" becomes "cba"; the reflected call below advances the cursor as in the
                    // first loop.
                    cArray3[index] = cArray2[n - index - 1];
                    try {
                        Object[] objectArray2 = new Object[2];
                        objectArray2[1] = decodeCursor;
                        objectArray2[0] = decodeCursor;
                        HashMap hashMap = ReflectionCache.methodCache;
                        Object method = hashMap.get(463980894);
                        if (method == null) {
                            int n10 = View.resolveSize(0, 0) + 404;
                            int n11 = View.resolveSize(0, 0) + 44;
                            Class clazz = (Class) ReflectionCache.loadClass((char) (54373 - TextUtils.indexOf("", "")), n10, n11);
                            Object[] nameHolder = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) 1, nameHolder);
                            method = clazz.getMethod((String) nameHolder[0], Object.class, Object.class);
                            hashMap.put(463980894, method);
                        }
                        ((Method) method).invoke(null, objectArray2);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                // The reversed copy replaces the working buffer, so the string built below uses
                // it.
                cArray2 = cArray3;
            }
            objectArray[0] = new String(cArray2);
        } catch (Throwable throwable) {
            // sneakyThrow rethrows any Throwable without wrapping it, including checked ones, even
            // though this method declares none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds a string from keyBytes and stores it in objectArray[0].
     */
    private static void decodeBytes(short s, short s2, byte by, Object[] objectArray) {
        // The output length is 1 - 3*s2 and the read index starts at 3 - 4*s. When s2 is zero the
        // array has one byte, so the loop stores only the start value and returns before reading
        // keyBytes.
        int n = 1 - s2 * 3;
        int n2 = 3 - s * 4;
        byte[] byArray = keyBytes;
        int n3 = by * 7 + 65;
        byte[] byArray2 = new byte[n];
        int last = n - 1;
        int n4;
        // When keyBytes is null, the start value is replaced by the last index minus that value;
        // otherwise it is used as computed.
        if (byArray == null) {
            n4 = 0;
            n3 = last + -n3;
        } else {
            n4 = 0;
        }
        while (true) {
            n2++;
            byArray2[n4] = (byte) n3;
            if (n4 == last) {
                // This String constructor widens each byte to a char whose high byte is zero.
                objectArray[0] = new String(byArray2, 0);
                return;
            }
            n4++;
            // Each following byte is the previous value minus the next keyBytes entry.
            n3 += -byArray[n2];
        }
    }

    public static void initKeys() {
        // Public, so any later call replaces the table that every decode reads.
        FormAdapter.keyBytes = new byte[]{};
        FormAdapter.keyLength = 85;
    }

    private View bindView(int n, View view, ViewGroup viewGroup, int n2) {
        int state = position;
        int n3 = state + 101;
        cursorState = n3 % 128;
        int n4 = n3 % 2;
        ViewHolder viewHolder;
        // A non-null view is a recycled row whose tag already holds its ViewHolder, so
        // findViewById is skipped.
        if (view != null) {
            state += 81;
            cursorState = state % 128;
            int n5 = state % 2;
            viewHolder = (ViewHolder) view.getTag();
        } else {
            // attachToRoot is false because the list attaches the returned row itself; the layout
            // id n2 differs between getView and getDropDownView.
            view = this.inflater.inflate(n2, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.textView = (TextView) view.findViewById(R.id.text);
            view.setTag(viewHolder);
            int n5 = position + 27;
            cursorState = n5 % 128;
            int n6 = n5 % 2;
        }
        String string = this.getItemText(n);
        TextView textView = viewHolder.textView;
        // Row 0 shows the placeholder as a hint with empty text. Other rows clear the hint first,
        // since a recycled view may still carry it from row 0.
        if (n != 0) {
            textView.setHint("");
            viewHolder.textView.setText(string);
        } else {
            textView.setHint(string);
            viewHolder.textView.setText("");
        }
        return view;
    }

    private String getItemText(int n) {
        int n2 = position + 37;
        cursorState = n2 % 128;
        if (n2 % 2 == 0) {
            // The index comes straight from the adapter position, so it must lie between 0 and
            // getCount() - 1, or List.get throws.
            String string = this.items.get(n);
            int n3 = position + 87;
            cursorState = n3 % 128;
            int n4 = n3 % 2;
            return string;
        }
        this.items.get(n);
        throw null;
    }


    // API

    @Override
    public int getCount() {
        int n = position + 121;
        cursorState = n % 128;
        if (n % 2 == 0) {
            // The count includes the placeholder, so three caller items give four rows.
            int n2 = this.items.size();
            int n3 = cursorState + 67;
            position = n3 % 128;
            int n4 = n3 % 2;
            return n2;
        }
        this.items.size();
        throw null;
    }

    @Override
    public View getDropDownView(int n, View view, ViewGroup viewGroup) {
        int n2 = cursorState + 89;
        position = n2 % 128;
        int n3 = n2 % 2;
        // Drop-down rows use their own layout but share the binding logic with getView.
        View result = this.bindView(n, view, viewGroup, R.layout.onboard_sdk_spinner_drop_down_view);
        int n4 = position + 69;
        cursorState = n4 % 128;
        if (n4 % 2 == 0) {
            return result;
        }
        int trap = 98 / 0;
        return result;
    }

    @Override
    public Object getItem(int n) {
        int n2 = cursorState + 107;
        position = n2 % 128;
        int n3 = n2 % 2;
        // Returns the row text, which is the placeholder at position 0.
        String string = this.getItemText(n);
        int n4 = position + 45;
        cursorState = n4 % 128;
        int n5 = n4 % 2;
        return string;
    }

    @Override
    public long getItemId(int n) {
        int n2 = position + 27;
        int n3 = n2 % 128;
        cursorState = n3;
        if (n2 % 2 == 0) {
            n3 += 67;
            position = n3 % 128;
            int n4 = n3 % 2;
            // The position itself serves as the row id.
            return n;
        }
        throw null;
    }

    @Override
    public View getView(int n, View view, ViewGroup viewGroup) {
        int n2 = cursorState + 11;
        position = n2 % 128;
        if ((n2 % 2 == 0 ? 7 : 62) == 62) {
            // The closed spinner uses the same binding with the compact row layout.
            return this.bindView(n, view, viewGroup, R.layout.onboard_sdk_spinner_view);
        }
        this.bindView(n, view, viewGroup, R.layout.onboard_sdk_spinner_view);
        throw null;
    }

    /**
     * The cast to T is erased at runtime, so the Throwable leaves unchanged. The RuntimeException
     * return type lets callers write throw sneakyThrow(t), so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Static inner class to store all the information needed for a single listview row
     * This class helps optimize performance by preventing repeated calls to findViewById
     */
    public static class ViewHolder {
        /**
         * Set once from R.id.text when the row is inflated, and read on every later bind of that
         * recycled row.
         */
        TextView textView;
    }
}
