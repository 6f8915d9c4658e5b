/*
 * Holds one snapshot of device attributes and turns it into a single readable line. Callers fill
 * the public fields directly, and the constructor only sets a few starting values. toString prints
 * every field once, in a fixed order, each behind a label built at call time, and ends with id and
 * a closing brace.
 */
package app.emulator;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.template.StringTable;
import strings.Strings2;
import unnamed.HashUtil;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class DeviceInfo
{
    /**
     * Printed last, just before the closing brace.
     */
    public String id;
    public int version;
    public boolean rooted;
    public boolean emulator;
    public boolean adbEnabled;
    public boolean tampered;
    public boolean debuggable;
    /**
     * Starts true, while the other boolean flags start false.
     */
    public boolean secure;
    public boolean bootloader;
    /**
     * hookDetected, model, product, board, hardware, manufacturer, radio, device and sdkLevel are
     * ints, so they print as decimal numbers.
     */
    public int hookDetected;
    public int model;
    /**
     * String fields print as "null" when unset, because StringBuilder appends a null reference
     * that way.
     */
    public String brand;
    public int product;
    public int board;
    public int hardware;
    public int manufacturer;
    public String fingerprint;
    public String host;
    public String serial;
    public String buildTags;
    public String buildType;
    public int radio;
    public int device;
    public int sdkLevel;

    public DeviceInfo()
    {
        // Only secure differs from Java's default here, since these four lines repeat the default.
        // Every other field stays false, 0 or null until a caller writes it.
        version      = 0;
        emulator     = false;
        tampered     = false;
        bootloader   = false;
        secure       = true;
    }

    @Override
    public final String toString()
    {
        // Output order: version, rooted, emulator, an empty slot, debuggable, hookDetected, model,
        // brand, product, board, hardware, manufacturer, device, tampered, fingerprint, sdkLevel,
        // buildTags, buildType, bootloader, secure, radio, adbEnabled, serial, host, id. Each
        // label comes from its own r0_2.A call, made just before its value, with a fresh r0_2.z()
        // result feeding the choice of its third argument.
        StringBuilder builder = new StringBuilder();
        int seed = r0_2.z();
        builder
                .append(r0_2.A(61, 1, seed * 5 % seed == 0 ? "" : ConfigurationProcessor.decodeText(121, 100, "")))
                .append(version);
        seed = r0_2.z();
        builder
                .append(r0_2.A(47, 4, seed * 2 % seed == 0 ? "" : ConfigurationProcessor.decodeText(6, 115, "")))
                .append(rooted);
        seed = r0_2.z();
        builder
                .append(r0_2.A(2, 5, seed * 5 % seed == 0 ? "" : o_2.B(57, 95, "")))
                .append(emulator);
        seed = r0_2.z();
        builder
                .append(r0_2.A(25, 5, seed * 3 % seed == 0 ? "" : StringDecoder.decode(55, "")))
                .append("");
        seed = r0_2.z();
        builder
                .append(r0_2.A(11, 5, seed * 3 % seed == 0 ? "" : Strings2.transform(60, 126, "")))
                .append(debuggable);
        seed = r0_2.z();
        builder
                .append(r0_2.A(123, 3, seed * 4 % seed == 0 ? "" : StringDecoder.decode(42, "")))
                .append(hookDetected);
        seed = r0_2.z();
        builder
                .append(r0_2.A(16, 2, seed * 5 % seed == 0 ? "" : ConfigurationProcessor.decodeText(37, 71, "")))
                .append(model);
        // brand, fingerprint, buildTags and buildType are each followed by a single quote, while
        // serial and host are not.
        seed = r0_2.z();
        builder
                .append(r0_2.A(88, 5, seed * 4 % seed == 0 ? "" : r0_2.A(40, 89, "")))
                .append(brand)
                .append('\'');
        seed = r0_2.z();
        builder
                .append(r0_2.A(100, 5, seed * 2 % seed == 0 ? "" : StringDecoder.decode(27, "")))
                .append(product);
        seed = r0_2.z();
        builder
                .append(r0_2.A(68, 4, seed * 2 % seed == 0 ? "" : StringTable.lookup(15, "")))
                .append(board);
        seed = r0_2.z();
        builder
                .append(r0_2.A(42, 3, seed * 5 % seed == 0 ? "" : StringTable.lookup(125, "")))
                .append(hardware);
        seed = r0_2.z();
        builder
                .append(r0_2.A(6, 5, seed * 5 % seed == 0 ? "" : MessageUtils.decode(38, "")))
                .append(manufacturer);
        seed = r0_2.z();
        builder
                .append(r0_2.A(74, 1, seed * 2 % seed == 0 ? "" : o_2.B(124, 114, "")))
                .append(device);
        seed = r0_2.z();
        builder
                .append(r0_2.A(115, 1, seed * 4 % seed == 0 ? "" : CommonUtils.transformChars(62, 45, "")))
                .append(tampered);
        seed = r0_2.z();
        builder
                .append(r0_2.A(98, 3, seed * 5 % seed == 0 ? "" : Strings2.transform(35, 67, "")))
                .append(fingerprint)
                .append('\'');
        seed = r0_2.z();
        builder
                .append(r0_2.A(27, 5, seed * 3 % seed == 0 ? "" : Strings2.transform(75, 110, "")))
                .append(sdkLevel);
        seed = r0_2.z();
        builder
                .append(r0_2.A(7, 6, seed * 3 % seed == 0 ? "" : StringDecoder.decode(36, "")))
                .append(buildTags)
                .append('\'');
        seed = r0_2.z();
        builder
                .append(r0_2.A(101, 3, seed * 3 % seed == 0 ? "" : o_2.B(87, 24, "")))
                .append(buildType)
                .append('\'');
        seed = r0_2.z();
        builder
                .append(r0_2.A(69, 5, seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(49, 5, "")))
                .append(bootloader);
        seed = r0_2.z();
        builder
                .append(r0_2.A(9, 5, seed * 3 % seed == 0 ? "" : r0_2.A(9, 94, "")))
                .append(secure);
        seed = r0_2.z();
        builder
                .append(r0_2.A(61, 3, seed * 2 % seed == 0 ? "" : MessageUtils.decode(89, "")))
                .append(radio);
        seed = r0_2.z();
        builder
                .append(r0_2.A(73, 2, seed * 5 % seed == 0 ? "" : StringTable.lookup(22, "")))
                .append(adbEnabled);
        seed = r0_2.z();
        builder
                .append(r0_2.A(9, 4, seed * 4 % seed == 0 ? "" : CommonUtils.transformChars(101, 113, "")))
                .append(serial);
        seed = r0_2.z();
        builder
                .append(r0_2.A(4, 3, seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(80, 54, "")))
                .append(host);
        seed = r0_2.z();
        // Hands the builder (holding its last label), the id and a closing '}' to
        // HashUtil.appendClosing, and returns the string it gives back.
        return HashUtil.appendClosing(builder.append(r0_2.A(40, 1, seed * 4 % seed == 0 ? "" : o_2.B(89, 32, ""))), id, '}');
    }
}
