/*
 * Expands `#X{...}` tags embedded in template text into resolved strings, where X is one of six
 * letters A, F, K, L, R or S in either case. `resolve` scans the input for tag spans and splits
 * each tag body into a name or a colon spec plus an optional argument. It passes the resulting
 * `Tag` to `resolveToken`, which picks the data source by marker: table cells, cursor results,
 * settings, localisation, a JSON lookup or repository entries. `resolve` repeats whole passes over
 * its own output so that tags produced by resolution, or tags nested inside other tags, are
 * expanded in later passes. `parseSpec` turns a colon-separated table spec into the `Settings2`
 * that `resolveToken` reads for A tags.
 */
package app.template;

import app.token.Argument;
import app.token.Tag;
import app.token.Span;
import app.token.Settings2;

import app.text.Tokenizer;

import app.configuration.session.ConfigurationSession;

import app.text2.Cursor2;
import app.text2.TextResolver;

import app.table.Table;
import app.table.TextCell;

import app.init.ResourceStore;
import resources.ScanHost;

import data.DataRepository;
import data.SettingsRegistry;

import cache.SettingsCache;

import app.core.ConfigurationProcessor;
import core.MessageComposer;
import core.TextCodec;

import app.error7.AuthException;
import app.error7.ServiceException;
import app.error7.ValidationException;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;

import app.text.Strings2;

import api.ApiClient;

import log.LogLevel;

import rulefilter.LogDispatcher;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Resolves {@code #X{...}} tags inside templates, where X is a tag marker. Dispatches on the tag
 * marker (L, S, K, R, A, F).
 */
public final class TemplateResolver {

    public final ResourceStore store;
    public final ApiClient entries;
    public final ConfigurationProcessor lookup;
    public final ScanHost formatter;

    public TemplateResolver(
            ResourceStore store,
            ApiClient entries,
            ConfigurationProcessor lookup,
            ScanHost formatter) {
        this.store = store;
        this.entries = entries;
        this.lookup = lookup;
        this.formatter = formatter;
    }

    /**
     * Splits a spec such as `list:4:2` on ':' and builds a `Settings2` from the name token, the
     * row token and an optional third token. Any failure, including the checked ones, is rethrown
     * as-is through `sneakyThrow`.
     */
    public static Settings2 parseSpec(String productView) {
        try {
            Tokenizer tokenizer = new Tokenizer(productView, ':');
            // `tokens` is filled lazily, so it must be populated before its size can be checked
            // below.
            if (tokenizer.tokens == null) {
                tokenizer.tokenize();
            }
            // Only two or three parts are accepted, so `list` alone or `a:b:c:d` raises a
            // `ValidationException` whose message ends with the offending spec.
            if (tokenizer.tokens.size() < 2 || tokenizer.tokens.size() > 3) {
                int seed = TemplateStrings.key();
                String title =
                        TemplateStrings.decode(
                                2, seed * 5 % seed == 0 ? "" : r0_2.A(51, 89, ""));
                seed = TemplateStrings.key();
                throw new ValidationException(
                        title,
                        TemplateStrings.decode(
                                        2, seed * 2 % seed != 0 ? r0_2.A(84, 116, "") : "")
                                + productView);
            }

            String p0 = tokenizer.nextToken();

            String rowToken;
            boolean all = false;
            int row0 = 0;
            boolean rowCount = false;
            boolean colCount = false;

            // Any exception while reading or converting the row token is reported as a
            // `ValidationException` carrying the full spec, not as the underlying error.
            try {
                rowToken = tokenizer.nextToken();
                if (rowToken.trim().equals("")) {
                    all = true;
                } else if (rowToken.trim().equals("")) {
                    rowCount = true;
                } else if (rowToken.trim().equals("")) {
                    colCount = true;
                } else {
                    row0 = o_2.j(rowToken);
                }
            } catch (Exception ex) {
                int seed = TemplateStrings.key();
                String title =
                        TemplateStrings.decode(
                                5, seed * 2 % seed != 0 ? Strings2.decode(39, 64, "") : "");
                seed = TemplateStrings.key();
                throw new ValidationException(
                        title,
                        TemplateStrings.decode(4, seed * 2 % seed != 0 ? o_2.B(26, 27, "") : "")
                                + productView);
            }

            // The third token is read only when neither count flag was set by the row token. A
            // spec that requests a count therefore needs no third part.
            int row1 = 0;
            try {
                if (!rowCount && !colCount) {
                    row1 = o_2.j(tokenizer.nextToken());
                }
            } catch (Exception ex) {
                int seed = TemplateStrings.key();
                String title =
                        TemplateStrings.decode(
                                5, seed * 3 % seed != 0 ? TemplateStrings.decode(77, "") : "");
                seed = TemplateStrings.key();
                throw new ValidationException(
                        title,
                        TemplateStrings.decode(
                                        3, seed * 4 % seed != 0 ? TextCodec.decode(118, 43, "") : "")
                                + productView);
            }

            return new Settings2(p0, row0, row1, all, rowCount, colCount);
        } catch (Throwable thrown) {
            // Wraps every throwable, checked or not, and rethrows it unchanged without declaring
            // it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Digits are rejected before the letter test. Upper-casing makes the check case-insensitive,
     * so 'k' and 'K' both pass while '7' and 'B' fail.
     */
    public static boolean isTypeChar(char c) {
        if (Character.isDigit(c)) {
            return false;
        }
        char up = Character.toUpperCase(c);
        return up == 'A' || up == 'F' || up == 'K' || up == 'L' || up == 'R' || up == 'S';
    }

    /**
     * Produces the replacement text for one parsed tag by dispatching on its marker. The
     * comparisons use capital letters only, so callers must pass an upper-cased marker, as
     * `resolve` does. A null result is returned as an empty string, and thrown exceptions escape
     * unchanged.
     */
    public final String resolveToken(
            ConfigurationSession searchIndex, Tag t, Cursor2 cur, boolean wantValue) {
        try {
            String r = null;
            char type = t.marker;
            String format = t.label;

            if (type == 'A') {
                // A tags look up a table by the spec's name in the repository for this session.
                // The count flags return the row or column count, or -1 when no table exists.
                Settings2 ds = t.source;
                Table table = DataRepository.getInstance().lookupList(ds.text, searchIndex);
                if (ds.second) {
                    r = String.valueOf(table == null ? -1 : table.rowCount);
                } else if (ds.third) {
                    r = String.valueOf(table == null ? -1 : table.colCount);
                } else {
                    String text;

                    // determine the row from which to get text
                    int r2 = -1;
                    // The row is found by stepping `r2` up from -1 until it equals the table's
                    // selection. With selection 2 and five rows, it goes -1, 0, 1, 2 and stops. No
                    // selection (-1) or a selection past the last row raises a `ServiceException`.
                    if (ds.first) {
                        // advance until the selected row is reached
                        while (true) {
                            boolean set = table.selection != -1 && table.selection == r2;
                            if (set) {
                                break;
                            }
                            if (r2 < table.rowCount - 1) {
                                r2++;
                            } else {
                                int seed = r0_2.z();
                                String title =
                                        r0_2.A(
                                                11,
                                                2,
                                                seed * 5 % seed == 0
                                                        ? ""
                                                        : TemplateStrings.decode(60, ""));
                                seed = r0_2.z();
                                String message =
                                        r0_2.A(
                                                52,
                                                5,
                                                seed * 2 % seed == 0
                                                        ? ""
                                                        : Strings2.decode(83, 18, ""));
                                throw new ServiceException(title, message, 0);
                            }
                        }
                    } else {
                        // The loop runs `ds.row + 1` times, so `r2` ends equal to `ds.row`. For
                        // row 3 it goes from -1 up to 3 in four steps. A missing table or a row
                        // beyond `rowCount - 1` raises a `ServiceException` instead.
                        for (int k = -1; k < ds.row; k++) {
                            if (table != null && r2 < table.rowCount - 1) {
                                r2++;
                            } else {
                                int seed = r0_2.z();
                                String title =
                                        r0_2.A(
                                                39,
                                                2,
                                                seed * 2 % seed != 0
                                                        ? MessageUtils.decode(98, "")
                                                        : "");
                                seed = r0_2.z();
                                String message =
                                        r0_2.A(
                                                124,
                                                2,
                                                seed * 4 % seed == 0 ? "" : o_2.B(73, 13, ""));
                                throw new ServiceException(title, message, 0);
                            }
                        }
                    }

                    // get the text from the row
                    if (table == null) {
                        text = "";
                    } else {
                        // The cell is taken from the chosen row at the spec's column, and the
                        // tag's label is then applied as the format.
                        text = table.cellText(r2, ds.column);
                    }

                    // apply the tag's format to the text
                    r = MessageUtils.format(text, format);
                }
            } else if (type == 'F') {
                // F tags read from the cursor's current result row, so a null cursor is an error
                // rather than an empty value.
                if (cur == null) {
                    int seed = r0_2.z();
                    String title =
                            r0_2.A(70, 3, seed * 5 % seed != 0 ? ButterKnife$1.b(1, "") : "");
                    seed = r0_2.z();
                    String message =
                            r0_2.A(20, 5, seed * 5 % seed == 0 ? "" : r0_2.A(32, 54, ""));
                    throw new ServiceException(title, message, 0);
                }

                // The tag value gives the column index. A cursor without results yields an empty
                // string instead of failing.
                int c = t.parseValue();
                r =
                        cur.results == null
                                ? ""
                                : MessageUtils.format(cur.results.cellText(cur.position, c), format);
            } else {
                String s1 = t.value;

                if (type == 'K') {
                    // K tags read the named value from the current settings registry, which must
                    // be a `SettingsCache` or the cast fails.
                    r =
                            MessageUtils.format(
                                    ((SettingsCache) SettingsRegistry.current()).getValue(s1),
                                    format);
                } else if (type == 'L') {
                    // A non-empty label is passed on as the localisation selector. Otherwise the
                    // empty string lets `TextResolver` use its own choice.
                    String localiseUsing = "";
                    if (!format.equals("")) {
                        localiseUsing = format;
                    }
                    r = TextResolver.translate(searchIndex, cur, s1, localiseUsing);
                } else if (type == 'R') {
                    // The extra argument carries the JSON text, the key to read and a fallback.
                    // The fallback stays as the result when the JSON is null, lacks the key, or
                    // fails to parse. A parse error is only logged at error level.
                    String f1 = t.extra.text;
                    String f2 = (String) t.extra.first;
                    r = (String) t.extra.second;

                    try {
                        JSONObject object = o_2.t(f1);
                        if (object != null && object.has(f2)) {
                            r = object.getString(f2);
                        }
                    } catch (JSONException e) {
                        LogDispatcher.INSTANCE.log(e, LogLevel.ERROR);
                    }
                } else if (type == 'S') {
                    // With `wantValue`, the stored value is used, and null becomes empty.
                    // Otherwise the entry's text is used only when the entry exists and is neither
                    // read-only nor highlighted, and in every other case the result is empty.
                    if (wantValue) {
                        String value = DataRepository.getInstance().getValue(s1, searchIndex);
                        r = MessageUtils.format(value == null ? "" : value, format);
                    } else {
                        TextCell e = DataRepository.getInstance().findEntry(s1, searchIndex);
                        String value = e == null || e.readOnly || e.highlighted ? "" : e.text;
                        r = MessageUtils.format(value, format);
                    }
                } else {
                    // Any other marker raises an `AuthException` whose message includes the tag's
                    // string form.
                    int seed = r0_2.z();
                    String title =
                            r0_2.A(
                                    89,
                                    2,
                                    seed * 2 % seed == 0
                                            ? ""
                                            : ConfigurationProcessor.decode(81, 28, ""));
                    seed = r0_2.z();
                    String prefix =
                            r0_2.A(13, 4, seed * 4 % seed == 0 ? "" : StringDecoder.decode(62, ""));
                    StringBuilder builder = new StringBuilder(prefix).append(t);
                    seed = r0_2.z();
                    String message =
                            MessageComposer.appendDecoded(
                                    73,
                                    3,
                                    seed * 4 % seed != 0 ? ButterKnife$1.b(43, "") : "",
                                    builder);
                    throw new AuthException(title, message);
                }
            }

            return r == null ? "" : r;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Replaces every recognised tag in `input` by repeated full passes. Each pass rebuilds `r`
     * from the previous pass's output. A null input gives an empty string, and inputs shorter than
     * five characters are returned untouched without scanning.
     */
    public final String resolve(
            ConfigurationSession searchIndex, String input, Cursor2 cur, boolean wantValue) {
        StringBuilder r = new StringBuilder();
        if (input == null) {
            return "";
        } else if (input.length() < 5) {
            return input;
        }

        boolean fail = false;
        int last_pos;
        boolean success;

        // Another pass runs only if the last one resolved a tag, no tag failed and a '#' is still
        // present. This lets a tag whose result contains another tag, or an outer tag whose inner
        // tag was just replaced, be expanded next time.
        do {
            last_pos = 0;
            success = false;
            r.setLength(0);
            while (last_pos < input.length()) {
                Span td = null;
                int s = last_pos;
                do {
                    // Each found '#' is tested as a tag start. `s++` moves the next search past it
                    // whether or not it matched.
                    s = input.indexOf('#', s);
                    if (s != -1) {
                        // check for expected pattern: #X{ where X is a tag marker
                        boolean hasPfx =
                                input.length() > s + 2
                                        && input.charAt(s + 2) == '{'
                                        && isTypeChar(input.charAt(s + 1))
                                        && input.indexOf('}', s) != -1;

                        if (hasPfx) {
                            int r2 = input.indexOf('}', s);
                            String cand = input.substring(s, r2);
                            // check for bracketed text in the middle of the tag
                            int after = cand.indexOf('{', 3);
                            if (after == -1) {
                                td = new Span(input, s, r2);
                            }
                        }
                        s++;
                    } else {
                        break;
                    }
                } while (td == null && s < input.length());

                // With no further tag in this pass, the remaining text is copied verbatim and the
                // pass ends.
                if (td == null) {
                    r.append(input.substring(last_pos));
                    break;
                } else {
                    String raw_tag = td.text;
                    // Text between the previous tag and this one is copied unchanged.
                    r.append(input.substring(last_pos, td.start));

                    try {
                        Argument pu = null;
                        String arg = "";
                        String name = null;

                        char tt = raw_tag.charAt(1);
                        if (!isTypeChar(tt)) {
                            int seed = ButterKnife$1.a();
                            String title =
                                    ButterKnife$1.b(
                                            5,
                                            seed * 4 % seed == 0
                                                    ? ""
                                                    : StringDecoder.decode(17, ""));
                            seed = ButterKnife$1.a();
                            throw new ValidationException(
                                    title,
                                    ButterKnife$1.b(
                                                    1,
                                                    seed * 2 % seed == 0
                                                            ? ""
                                                            : MessageUtils.decode(32, ""))
                                            + raw_tag);
                        }

                        // Upper-casing lets lowercase markers such as `#s{...}` match the
                        // capital-letter dispatch in `resolveToken`.
                        tt = Character.toUpperCase(tt);

                        Settings2 ds = null;
                        switch (td.ready) {
                            case 1:
                                {
                                    // The body lies between `#X{` and the last character. A ';'
                                    // after position 0 splits it into a head and an argument. The
                                    // argument is set only if something follows the ';'. So
                                    // `#S{name;x}` gives head `name` and argument `x`.
                                    String t_2 = raw_tag.substring(3, raw_tag.length() - 1);

                                    // look for semicolon in tag and, if present, from there to last
                                    // character of string is an argument value
                                    int sIdx = t_2.indexOf(';');
                                    if (sIdx > 0) {
                                        String head = t_2.substring(0, sIdx);
                                        if (sIdx < t_2.length() - 1) {
                                            arg = t_2.substring(sIdx + 1).trim();
                                        }
                                        t_2 = head;
                                    }

                                    // parse template spec: name:row[:column]
                                    if (t_2.indexOf(':') > 0) {
                                        ds = parseSpec(t_2);
                                    } else {
                                        name = t_2.trim();
                                    }

                                    // extra processing for type R: the argument holds two values
                                    if (tt == 'R') {
                                        // For R tags the argument must split on ';' into exactly
                                        // two parts. `#R{src;key;def}` gives the head `src` and
                                        // the argument `key;def`, which yields `key` and `def`.
                                        // These are combined with the name into the tag's extra
                                        // `Argument`.
                                        Tokenizer c = new Tokenizer(arg, ';');
                                        if (c.tokens == null) {
                                            c.tokenize();
                                        }
                                        if (c.tokens.size() != 2) {
                                            int seed = ButterKnife$1.a();
                                            String title =
                                                    ButterKnife$1.b(
                                                            3,
                                                            seed * 4 % seed != 0
                                                                    ? MessageUtils.decode(114, "")
                                                                    : "");
                                            seed = ButterKnife$1.a();
                                            throw new ValidationException(
                                                    title,
                                                    ButterKnife$1.b(
                                                                    4,
                                                                    seed * 4 % seed != 0
                                                                            ? r0_2.A(33, 41, "")
                                                                            : "")
                                                            + arg);
                                        }
                                        String first = c.nextToken();
                                        String second = c.nextToken();

                                        pu = new Argument(name, first, second);
                                    }
                                    break;
                                }
                            case 2:
                                // Fixed positions are used here: the name is the characters at
                                // indices 2 to 4, and the argument is the single character at
                                // index 5, so the tag text must be at least six characters long.
                                name = raw_tag.substring(2, 5);
                                arg = String.valueOf(raw_tag.charAt(5));
                                break;
                            case 3:
                                // This case matches case 1 except that the head is trimmed and no
                                // spec or R parsing happens. A `ready` value outside 1 to 3 leaves
                                // the name null and the argument empty.
                                name = raw_tag.substring(3, raw_tag.length() - 1);

                                // look for semicolon in tag and, if present, from there to last
                                // character of string is an argument value
                                int sIdx = name.indexOf(';');
                                if (sIdx > 0) {
                                    String head = name.substring(0, sIdx).trim();
                                    if (sIdx < name.length() - 1) {
                                        arg = name.substring(sIdx + 1).trim();
                                    }
                                    name = head;
                                }
                        }

                        r.append(
                                resolveToken(
                                        searchIndex,
                                        new Tag(tt, name, ds, arg, pu),
                                        cur,
                                        wantValue));
                    } catch (Exception ex) {
                        // A tag that fails to resolve is kept verbatim in the output, and `fail`
                        // then stops any further pass. Without that, the kept tag's '#' would
                        // start yet another pass that fails on the same tag again.
                        r.append(raw_tag);
                        success = fail = true;
                    }

                    success = true;
                    // Scanning resumes just past the span's end, and `success` records that this
                    // pass handled at least one tag.
                    last_pos = td.end + 1;
                }
            }
            // This pass's output becomes the input that the loop condition tests and the next pass
            // scans.
            input = r.toString();
        } while (success && !fail && input.indexOf('#') != -1);

        return r.toString();
    }

    // rethrows any throwable without requiring it to be declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
