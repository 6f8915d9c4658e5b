/*
 * RenderScript script wrapper that runs one of five kernel slots over a pair of allocations. The
 * constructor loads the script under a decoded name from two bytecode blobs and keeps a U8_4
 * element as the required element for both sides. Each apply method runs the same three checks in
 * order: input element, output element, then matching shape. It throws RSRuntimeException on the
 * first failing check; otherwise it launches its slot over the whole allocation.
 */
package app.controls;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptC;
import android.renderscript.Type;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import androidx.biometric.s0_2;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import text.Strings2;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

/**
 * RenderScript wrapper; each method runs one kernel slot over two U8_4 allocations of the same shape.
 */
public final class ImageFilter extends ScriptC {
    /**
     * Element that both the input and output must be compatible with: four unsigned 8-bit
     * components per cell.
     */
    public final Element element;

    public ImageFilter(RenderScript rs) {
        // The blobs are cut to their first 2320 and 2500 bytes, and copy throws if a blob is
        // shorter.
        super(rs, nameOf(), copy(s0_2.z(), 2320), copy(s0_2.A(), 2500));
        // These two elements are created and their results discarded; only U8_4 is kept.
        Element.ALLOCATION(rs);
        Element.I32(rs);
        this.element = Element.U8_4(rs);
    }

    /**
     * Returns a new array holding exactly the first length bytes of blob. A null blob, or one
     * shorter than length, makes arraycopy throw.
     */
    private static byte[] copy(byte[] blob, int length) {
        byte[] bArr = new byte[length];
        System.arraycopy(blob, 0, bArr, 0, length);
        return bArr;
    }

    /**
     * Launches kernel slot 4, not 2. Method numbers and slot numbers differ for applyFilter2,
     * applyFilter3 and applyFilter4.
     */
    public final void applyFilter2(Allocation ain, Allocation aout) {
        // The input is checked first, so when both sides are wrong the exception comes from the
        // input check.
        if (!ain.getType().getElement().isCompatible(this.element)) {
            int seedValue = Strings2.seedValue();
            throw new RSRuntimeException(Strings2.part(13, 4, seedValue * 4 % seedValue == 0 ? "" : ButterKnife$1.b(97, "")));
        }
        else if (!aout.getType().getElement().isCompatible(this.element)) {
            int seedValue2 = Strings2.seedValue();
            throw new RSRuntimeException(Strings2.part(101, 4, seedValue2 * 5 % seedValue2 == 0 ? "" : o_2.B(1, 66, "")));
        }
        Type t_ain = ain.getType();
        Type t_aout = aout.getType();
        // Shapes must match field by field, not just in cell count. A 640 by 480 input and a 480
        // by 640 output share a count of 307200 but differ in X, so this throws.
        if (t_ain.getCount() != t_aout.getCount() || t_ain.getX() != t_aout.getX() || t_ain.getY() != t_aout.getY() || t_ain.getZ() != t_aout.getZ() || t_ain.hasFaces() != t_aout.hasFaces() || t_ain.hasMipmaps() != t_aout.hasMipmaps()) {
            int seedValue3 = Strings2.seedValue();
            throw new RSRuntimeException(Strings2.part(12, 3, seedValue3 * 5 % seedValue3 == 0 ? "" : CommonUtils.transformChars(68, 74, "")));
        }
        // A null field packer and null launch options run the kernel over every cell of the
        // allocations.
        forEach(4, ain, aout, null, null);
    }

    /**
     * Same three checks as applyFilter2, launching kernel slot 2.
     */
    public final void applyFilter3(Allocation ain, Allocation aout) {
        if (!ain.getType().getElement().isCompatible(this.element)) {
            int defaultSeed = MessageUtils.getDefaultSeed();
            throw new RSRuntimeException(MessageUtils.decode(4, defaultSeed * 3 % defaultSeed == 0 ? "" : o_2.B(114, 26, "")));
        }
        else if (!aout.getType().getElement().isCompatible(this.element)) {
            int defaultSeed2 = MessageUtils.getDefaultSeed();
            throw new RSRuntimeException(MessageUtils.decode(4, defaultSeed2 * 3 % defaultSeed2 == 0 ? "" : o_2.B(71, 12, "")));
        }
        Type t_ain = ain.getType();
        Type t_aout = aout.getType();
        if (t_ain.getCount() != t_aout.getCount() || t_ain.getX() != t_aout.getX() || t_ain.getY() != t_aout.getY() || t_ain.getZ() != t_aout.getZ() || t_ain.hasFaces() != t_aout.hasFaces() || t_ain.hasMipmaps() != t_aout.hasMipmaps()) {
            int defaultSeed3 = MessageUtils.getDefaultSeed();
            throw new RSRuntimeException(MessageUtils.decode(2, defaultSeed3 * 3 % defaultSeed3 == 0 ? "" : StringDecoder.decode(100, "")));
        }
        forEach(2, ain, aout, null, null);
    }

    /**
     * Same three checks, launching kernel slot 3.
     */
    public final void applyFilter4(Allocation ain, Allocation aout) {
        if (!ain.getType().getElement().isCompatible(this.element)) {
            int seedValue = ConfigurationProcessor.seed();
            throw new RSRuntimeException(ConfigurationProcessor.decodeText(37, 5, seedValue * 3 % seedValue == 0 ? "" : ViewCollections$1.b(117, 106, "")));
        }
        else if (!aout.getType().getElement().isCompatible(this.element)) {
            int seedValue2 = ConfigurationProcessor.seed();
            throw new RSRuntimeException(ConfigurationProcessor.decodeText(82, 3, seedValue2 * 2 % seedValue2 == 0 ? "" : ViewCollections$1.b(43, 61, "")));
        }
        Type t_ain = ain.getType();
        Type t_aout = aout.getType();
        if (t_ain.getCount() != t_aout.getCount() || t_ain.getX() != t_aout.getX() || t_ain.getY() != t_aout.getY() || t_ain.getZ() != t_aout.getZ() || t_ain.hasFaces() != t_aout.hasFaces() || t_ain.hasMipmaps() != t_aout.hasMipmaps()) {
            int seedValue3 = ConfigurationProcessor.seed();
            throw new RSRuntimeException(ConfigurationProcessor.decodeText(106, 4, seedValue3 * 3 % seedValue3 == 0 ? "" : CommonUtils.transformChars(91, 36, "")));
        }
        // Slot 3 belongs to this method, while applyFilter3 uses slot 2.
        forEach(3, ain, aout, null, null);
    }

    /**
     * Same three checks. This method and applyFilter1 are the only ones whose slot equals their
     * number, here slot 5.
     */
    public final void applyFilter5(Allocation ain, Allocation aout) {
        if (!ain.getType().getElement().isCompatible(this.element)) {
            int seedValue = o_2.A();
            throw new RSRuntimeException(o_2.B(4, 97, seedValue * 3 % seedValue == 0 ? "" : StringDecoder.decode(72, "")));
        }
        else if (!aout.getType().getElement().isCompatible(this.element)) {
            int seedValue2 = o_2.A();
            throw new RSRuntimeException(o_2.B(1, 61, seedValue2 * 2 % seedValue2 == 0 ? "" : Strings2.part(91, 93, "")));
        }
        Type t_ain = ain.getType();
        Type t_aout = aout.getType();
        if (t_ain.getCount() != t_aout.getCount() || t_ain.getX() != t_aout.getX() || t_ain.getY() != t_aout.getY() || t_ain.getZ() != t_aout.getZ() || t_ain.hasFaces() != t_aout.hasFaces() || t_ain.hasMipmaps() != t_aout.hasMipmaps()) {
            int seedValue3 = o_2.A();
            throw new RSRuntimeException(o_2.B(2, 1, seedValue3 * 5 % seedValue3 == 0 ? "" : ButterKnife$1.b(98, "")));
        }
        forEach(5, ain, aout, null, null);
    }

    /**
     * Same three checks, launching kernel slot 1.
     */
    public final void applyFilter1(Allocation ain, Allocation aout) {
        if (!ain.getType().getElement().isCompatible(this.element)) {
            int defaultSeed = MessageUtils.getDefaultSeed();
            throw new RSRuntimeException(MessageUtils.decode(1, defaultSeed * 4 % defaultSeed == 0 ? "" : StringDecoder.decode(57, "")));
        }
        else if (!aout.getType().getElement().isCompatible(this.element)) {
            int defaultSeed2 = MessageUtils.getDefaultSeed();
            throw new RSRuntimeException(MessageUtils.decode(4, defaultSeed2 * 3 % defaultSeed2 == 0 ? "" : r0_2.A(95, 68, "")));
        }
        Type t_ain = ain.getType();
        Type t_aout = aout.getType();
        if (t_ain.getCount() != t_aout.getCount() || t_ain.getX() != t_aout.getX() || t_ain.getY() != t_aout.getY() || t_ain.getZ() != t_aout.getZ() || t_ain.hasFaces() != t_aout.hasFaces() || t_ain.hasMipmaps() != t_aout.hasMipmaps()) {
            int defaultSeed3 = MessageUtils.getDefaultSeed();
            throw new RSRuntimeException(MessageUtils.decode(3, defaultSeed3 * 5 % defaultSeed3 == 0 ? "" : CommonUtils.transformChars(122, 29, "")));
        }
        // No method here launches slot 0; the slots used are 1 through 5.
        forEach(1, ain, aout, null, null);
    }

    /**
     * Script name passed to the ScriptC constructor, built from a decoded string.
     */
    private static String nameOf() {
        int seedValue = o_2.A();
        return o_2.B(2, 77, seedValue * 3 % seedValue == 0 ? "" : o_2.B(112, 25, ""));
    }
}
