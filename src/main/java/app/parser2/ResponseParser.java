package app.parser2;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import text.StringReader2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import template.StringTable;
import template.TextTable;
import app.core.CommonUtils;
import app.routing.HostRouter;
import routing.Resolver;
import app.configuration.session.ConfigurationSession;
import app.transport.UpdateManager;
import app.config.sync.ScriptRunner;
import app.threading.StringUtils2;
import unnamed.StringDecoder;
import unnamed.MessageUtils;
import strings.Strings2;

/**
 * Base class for server response parsers. Checksum validation is called from here and the processing of each options resides in the extended classes.
 *
 */
public abstract class ResponseParser {

    public StringUtils2[] entries;
    public static String prefix;
    public static String suffix;
    public static String key;
    public static int typeId;
    public static int version;
    public static String token;
    public static int mode;
    public static String salt;
    public static int flags;

    public static StringReader2 reader;
    public static Resolver validator;

    /**
     * Tell this parser to execute the actions specified by the message.
     *
     * @param manager UpdateManager calling this instance
     * @return true if everything went ok, false otherwise
     */
    public abstract boolean process(UpdateManager manager);

    /**
     * This should decide which {@link ResponseParser} the result is addressed to, based on the {@code mode} field
     *
     * @param session the {@link ConfigurationSession} for the context
     * @param message the {@link StringBuffer} to be parsed
     * @param manager the {@link UpdateManager} whose last result is reset and updated
     * @param validator the {@link HostRouter} used to verify the message
     * @return the {@link ResponseParser} to be fired or null, if invalid result or mode
     */
    public static ResponseParser create(ConfigurationSession session, StringBuffer message, UpdateManager manager, HostRouter validator) {
        ResponseParser.validator = validator;
        if (manager.lastResult != null)
            manager.lastResult = null;
        if (validate(message)) {
            ResponseParser response = null;
            switch (mode) {
                case 0:
                    response = new VersionCheckStep();
                    break;
                case 1:
                    response = new ClearStatusStep();
                    break;
                case 2:
                    response = new AbortStep();
                    break;
                case 11:
                    response = new ZeroCheckStep();
                    break;
                case 13:
                    response = new DispatchStep(session);
                    break;
                case 111:
                    ScriptRunner.getInstance().processAction(17);
                    response = new DeviceCommand();
                    break;
                case 210:
                    response = new TableLoader(session);
                    break;
                case 990:
                    ConfigReader configReader = new ConfigReader();
                    response = configReader;
                    manager.lastResult = configReader;
                    break;
                default:
                    break;
            }
            if (response == null) {
                return null;
            }
            manager.store.flags.setMessage(21, String.valueOf((System.currentTimeMillis())));
            return response;
        }
        return null;
    }

    /**
     * Perform validation on the result, used to detect structures not matching with the model
     *
     * @param message the {@link StringBuffer} to be parsed
     * @return true if calculated data match the sent one, false otherwise
     */
    public static boolean validate(StringBuffer message) {
        reader = new StringReader2(message);
        // The length is taken before the reader consumes the message.
        int bodyLength = message.length();
        try {
            int seed = CommonUtils.seed();
            CommonUtils.decode(1, seed * 3 % seed != 0 ? ButterKnife$1.b(106, "") : "");
            prefix = reader.read(4);
            seed = CommonUtils.seed();
            CommonUtils.decode(5, seed * 2 % seed != 0 ? StringDecoder.decode(79, "") : "");
            suffix = reader.read(2);
            seed = CommonUtils.seed();
            CommonUtils.decode(5, seed * 5 % seed == 0 ? "" : CommonUtils.decode(28, ""));
            typeId = Integer.parseInt(reader.read(5));
            seed = CommonUtils.seed();
            CommonUtils.decode(4, seed * 2 % seed == 0 ? "" : r0_2.A(53, 43, ""));
            reader.read(1);
            seed = CommonUtils.seed();
            CommonUtils.decode(3, seed * 2 % seed != 0 ? ViewCollections$1.b(42, 61, "") : "");
            Integer.parseInt(reader.read(5));
            seed = CommonUtils.seed();
            CommonUtils.decode(2, seed * 4 % seed == 0 ? "" : StringTable.decode(81, 91, ""));
            version = Integer.parseInt(reader.read(10));
            seed = CommonUtils.seed();
            CommonUtils.decode(4, seed * 4 % seed != 0 ? ButterKnife$1.b(66, "") : "");
            key = reader.read(32);
            String body = ((StringBuffer) reader.buffer).toString();
            seed = CommonUtils.seed();
            CommonUtils.decode(2, seed * 2 % seed == 0 ? "" : r0_2.A(83, 33, ""));
            token = reader.read(36);
            seed = CommonUtils.seed();
            CommonUtils.decode(5, seed * 5 % seed == 0 ? "" : Strings2.decode(11, 121, ""));
            mode = Integer.parseInt(reader.read(4));
            seed = CommonUtils.seed();
            CommonUtils.decode(2, seed * 2 % seed == 0 ? "" : CommonUtils.decode(81, ""));
            flags = Integer.parseInt(reader.read(10));
            seed = CommonUtils.seed();
            CommonUtils.decode(5, seed * 3 % seed == 0 ? "" : CommonUtils.decode(95, ""));
            Integer.parseInt(reader.read(10));
            seed = CommonUtils.seed();
            CommonUtils.decode(2, seed * 5 % seed == 0 ? "" : MessageUtils.decode(37, ""));
            salt = reader.read(4);
            seed = CommonUtils.seed();
            CommonUtils.decode(4, seed * 2 % seed == 0 ? "" : Strings2.decode(16, 73, ""));
            reader.read(8);
            seed = CommonUtils.seed();
            CommonUtils.decode(2, seed * 2 % seed != 0 ? TextTable.decode(9, 29, "") : "");
            reader.read(18);
            seed = CommonUtils.seed();
            CommonUtils.decode(5, seed * 2 % seed != 0 ? MessageUtils.decode(64, "") : "");
            reader.read(2);
            if (!validator.verify(body, key, salt)) {
                return false;
            }
        } catch (NumberFormatException nfEx) {
            return false;
        } catch (StringIndexOutOfBoundsException aioobEx) {
            return false;
        }
        return bodyLength == 151 + version;
    }

    /**
     * Initializes the {@code entries} table with the right number of rows and with instances of the {@link StringUtils2} class. Flag is checked for value 'D'
     */
    public final void readEntries() {
        String rows;
        try {
            int seed = r0_2.z();
            r0_2.A(98, 3, seed * 2 % seed == 0 ? "" : r0_2.A(126, 88, ""));
            rows = reader.read(3);
        } catch (StringIndexOutOfBoundsException aioobex) {
            entries = new StringUtils2[0];
            return;
        }
        entries = new StringUtils2[Integer.parseInt(rows)];
        for (int i = 0; i < Integer.parseInt(rows); i++) {
            int seed = r0_2.z();
            r0_2.A(68, 3, seed * 4 % seed != 0 ? r0_2.A(87, 114, "") : "");
            String id = reader.read(3);
            seed = r0_2.z();
            r0_2.A(48, 1, seed * 2 % seed != 0 ? r0_2.A(90, 56, "") : "");
            char flag = reader.read(1).charAt(0);
            seed = r0_2.z();
            r0_2.A(5, 5, seed * 5 % seed != 0 ? TextTable.decode(75, 26, "") : "");
            int valueLength = Integer.parseInt(reader.read(4));
            seed = r0_2.z();
            r0_2.A(49, 3, seed * 2 % seed != 0 ? o_2.B(78, 67, "") : "");
            reader.read(valueLength);
            if (flag == 'D') {
                Object defaultEntry = StringUtils2.DEFAULT;
                Integer.parseInt(id);
                Integer.parseInt("");
                Integer.parseInt("");
                entries[i] = new StringUtils2();
            } else {
                Object defaultEntry = StringUtils2.DEFAULT;
                Integer.parseInt(id);
                Integer.parseInt("");
                Integer.parseInt("");
                entries[i] = new StringUtils2();
            }
        }
    }
}
