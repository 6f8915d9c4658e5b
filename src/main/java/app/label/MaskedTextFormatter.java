/*
 * Formats entered text against an input mask. configure parses a settings string into tokens, and
 * loadConfig turns those settings into case, blank, direction and padding options, a table of
 * per-key regex patterns, and an ordered list of slots that are either editable positions or fixed
 * literal characters. format is the per-edit entry point: it applies case conversion, strips input
 * to its accepted characters with formatAuto, lays them back into the mask with formatText, then
 * works out completeness and the cursor position. The previous FormatResult is kept in lastResult
 * and drives both the full-mask shortcut and the cursor arithmetic on the next call, so configure
 * must run before format, and reconfiguring clears it.
 */
package app.label;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import ac.Strings2;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.core.ValueMapper;
import app.template.StringTable;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import expression.eval.ExpressionParser;
import net.config.InputFormatter;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Pattern;

public final class MaskedTextFormatter
  implements InputFormatter {
  /**
   * Settings parsed by configure; keys are lowercased with spaces removed, values trimmed. A key
   * absent from the mask reads back as null through getSetting.
   */
  public HashMap tokens;
  /**
   * Set at the end of loadConfig from the slot-kind flags the mask produced.
   */
  public InputMode mode;
  /**
   * Maps a slot's patternKey to a regex source; every use compiles it anew and tests one character
   * with find().
   */
  public HashMap patterns;
  /**
   * Mask positions in display order, one Slot per mask character except escape markers, which
   * produce no slot.
   */
  public ArrayList slots;
  /**
   * Number of editable slots; a non-reverse result is complete when its accepted-character string
   * reaches this length.
   */
  public int maxLength;
  public String caseMode;
  /**
   * Placeholder for empty editable slots; loadConfig defaults it to a single space when the
   * setting is missing or empty.
   */
  public String blankChar;
  public String direction;
  /**
   * When true, completeness is measured on the masked value against the total slot count, and the
   * masked value is returned as formatted too.
   */
  public boolean reverse;
  /**
   * Fills empty positions with spaces instead of blankChar; it also changes loop ends in
   * formatText and the cursor offset in format.
   */
  public boolean padSpaces;
  public boolean hasEditableSlots;
  public boolean hasLiteralSlots;
  /**
   * Result of the previous format call, or null right after loadConfig.
   */
  public FormatResult lastResult;

  @Override
  public final InputMode getMode()
  {
    return this.mode;
  }

  @Override
  public final int getDefaultCursor()
  {
    return -1;
  }

  @Override
  public final void configure(String mask)
  {
    // Replaced on each call, so settings from an earlier mask never carry over.
    this.tokens = new HashMap();
    if ((mask != null) && (!mask.isEmpty()))
    {
      String[] lines = mask.trim().split("");

      for (String line : lines)
      {
        String[] prts = line.split("");
        String key = "";
        String val = "";

        if (prts.length > 0)
        {
          // Spaces are removed anywhere in the key, not just at the ends, and the key is
          // lowercased below, so getSetting callers must pass lowercase keys.
          key = prts[0].replaceAll(" ", "");
          if (prts.length > 1)
          {
            val = prts[1].trim();
          }
        }

        // A later entry with the same key overwrites the earlier one; an entry with no value part
        // stores an empty string.
        this.tokens.put(key.toLowerCase(), val);
      }

    }

    // Runs even for a null or empty mask; then every setting reads as null, blankChar falls back
    // to a space and no slots are built.
    loadConfig();
  }

  @Override
  public final String getSetting(String key)
  {
    // Returns null for an unknown key once tokens exists, but an empty string before configure has
    // ever run.
    if (this.tokens != null)
    {
      return (String)this.tokens.get(key);
    }

    return "";
  }

  @Override
  public final String getHint()
  {
    return null;
  }

  @Override
  public final FormatResult format(InputState state)
  {
    FormatResult result = null;

    int _r = Strings2.seed();
    String _mod = _r * 4 % _r == 0 ? "" : ButterKnife$1.b(4, "");
    _mod = Strings2.lookup(82, 3, _mod);
    // Case folding happens before any formatting so the pattern checks that follow see converted
    // characters; the caller's state object is overwritten in place.
    if (_mod.equalsIgnoreCase(this.caseMode))
    {
      state.rawText = state.rawText.toUpperCase();
      state.text = state.text.toUpperCase();
    }
    else
    {
      _r = Strings2.seed();
      _mod = _r * 3 % _r == 0 ? "" : o_2.B(12, 36, "");
      _mod = Strings2.lookup(31, 3, _mod);
      if (_mod.equalsIgnoreCase(this.caseMode))
      {
        state.rawText = state.rawText.toLowerCase();
        state.text = state.text.toLowerCase();
      }

    }

    boolean needsUpdate = false;

    result = new FormatResult();
    // While typing, text is first reduced to its accepted characters and then laid into the mask;
    // otherwise rawText is masked first and formatted is recovered from the masked value.
    if (state.isTyping)
    {
      // Once the previous result filled the mask, longer input gets the previous result back
      // unchanged, so extra keystrokes have no effect and no cursor work is done.
      if ((this.lastResult != null) && 
        (this.lastResult.complete) && 
        (state.text.length() > this.lastResult.value.length()))
      {
        result = this.lastResult;
      }
      else
      {
        result.formatted = formatAuto(state.text);
        result.value = formatText(result.formatted);
        needsUpdate = true;
      }

    }
    else if (!state.rawText.isEmpty())
    {
      result.value = formatText(state.rawText);
      result.formatted = formatAuto(result.value);
    }
    else
    {
      // Empty raw input still yields a value of blanks and literals from formatText, while
      // formatted stays empty.
      result.value = formatText(state.rawText);
      result.formatted = "";
    }

    // Example without reverse: four editable slots and formatted "123" give complete false, "1234"
    // gives true; valid always mirrors complete.
    if (this.reverse)
    {
      result.blank = ((result.value == null) || ("".equals(result.value)));
      result.complete = (result.value.length() == this.slots.size());
    }
    else
    {
      result.blank = ((result.formatted == null) || ("".equals(result.formatted)));
      result.complete = (result.formatted.length() == this.maxLength);
    }
    result.valid = result.complete;

    // new cursor slot; -1 means it is derived from the change in text length
    int j = -1;

    // Cursor repositioning runs only for typed edits that were reformatted and have a previous
    // result to compare against.
    if ((needsUpdate) && (this.lastResult != null))
    {
      int fixedSlotsLeft = 0;

      // fixedSlotsLeft is an offset taken off the caller's cursor: the surplus of typed text over
      // the new masked value or, with padding in one direction, the growth of the value since
      // lastResult, clamped at zero.
      if (this.padSpaces)
      {
        _r = Strings2.seed();
        String direcP = _r * 5 % _r == 0 ? "" : ButterKnife$1.b(80, "");
        direcP = Strings2.lookup(71, 3, direcP);
        if (direcP.equalsIgnoreCase(this.direction))
          fixedSlotsLeft = Math.max(result.value.length() - this.lastResult.value.length(), 0);
        else
          fixedSlotsLeft = Math.max(state.text.length() - result.value.length(), 0);
      }
      else
      {
        fixedSlotsLeft = Math.max(state.text.length() - result.value.length(), 0);
      }

      // With padding in this direction the offset is further reduced by how much longer the value
      // is than the typed text, and may go negative, which moves pos right.
      if (this.padSpaces)
      {
        _r = Strings2.seed();
        String direcP = _r * 2 % _r == 0 ? "" : MessageUtils.decode(27, "");
        direcP = Strings2.lookup(112, 1, direcP);
        if (direcP.equalsIgnoreCase(this.direction))
        {
          fixedSlotsLeft -= result.value.length() - state.text.length();
        }
      }

      int pos = state.cursor - fixedSlotsLeft;
      if (pos < 0) pos = 0;

      // Counts editable positions before pos whose typed character fits that slot's pattern, i.e.
      // accepted characters left of the cursor; stays zero when the previous result was blank.
      int editableHolesPassed = 0;
      if (!this.lastResult.blank)
      {
        for (int i = 0; i < pos; i++)
        {
          Slot s = (Slot)this.slots.get(i);
          if ((s.editable) && 
            (Pattern.compile((String)this.patterns.get(s.patternKey)).matcher(String.valueOf(state.text.charAt(i))).find()))
          {
            editableHolesPassed++;
          }
        }
      }

      int k;
      // Growth: k is how many accepted characters should sit left of the new cursor. Example:
      // formatted went from "1" to "12" with one hole passed, so k = 1 + 1 = 2 and the cursor
      // lands just after the second matching editable slot in value.
      if (result.formatted.length() > this.lastResult.formatted.length())
      {
        k = result.formatted.length() - this.lastResult.formatted.length() + editableHolesPassed;

        for (int i = 0; i < this.slots.size(); i++)
        {
          // Short-circuit evaluation means k is decremented only for editable slots whose
          // character matches, so literals and non-matching positions never count.
          Slot s = (Slot)this.slots.get(i);
          if ((s.editable) && 
            (Pattern.compile((String)this.patterns.get(s.patternKey)).matcher(String.valueOf(result.value.charAt(i))).find()) && 
            (--k == 0))
          {
            j = Math.min(i + 1, this.slots.size());
            break;
          }

        }

      }
      else if ((result.formatted.length() < this.lastResult.formatted.length()) && (editableHolesPassed != 0))
      {
        // Shrink: the cursor goes right after the editableHolesPassed-th accepted character still
        // present in value.
        k = editableHolesPassed;

        for (int i = 0; i < this.slots.size(); i++)
        {
          Slot s = (Slot)this.slots.get(i);
          if ((s.editable) && 
            (Pattern.compile((String)this.patterns.get(s.patternKey)).matcher(String.valueOf(result.value.charAt(i))).find()))
          {
            if (editableHolesPassed > 0)
            {
              if (--k == 0)
              {
                j = Math.min(i + 1, this.slots.size());
                break;
              }
            }
            else if (k == 0)
            {
              j = Math.min(i, this.slots.size());
              break;
            }
          }
        }
      }
      else {
        // Same length: keep the caller's cursor.
        j = state.cursor;
      }
    }

    // j is used only when set and not past the end of value; otherwise the cursor falls back to
    // the caller's position, shifted by the length change when a previous result exists.
    if ((j != -1) && (j <= result.value.length()))
    {
      result.cursorPosition = j;
    }
    else if (this.lastResult == null)
    {
      result.cursorPosition = state.cursor;
    }
    else
    {
      // Example: cursor 5, typed text of length 6 and a previous value of length 5 give 5 - (6 -
      // 5) = 4. The result is not clamped, so it can be negative.
      int diffIn = state.cursor - ((state.text != null ? state.text : "").length() - this.lastResult.value.length());
      result.cursorPosition = diffIn;
    }

    if (this.reverse)
    {
      result.formatted = result.value;
    }

    // Stored after the cursor work because the next call compares against it.
    this.lastResult = result;

    return result;
  }

  @Override
  public final boolean isNegativeAllowed()
  {
    return true;
  }

  /**
   * Returns only the characters of text that fit the editable slots in order, dropping
   * non-matching characters and consuming no input for literal slots. Needs at least one slot; its
   * length is at most the number of editable slots.
   */
  public final String filterChars(String text)
  {
    StringBuilder _sb = new StringBuilder();

    boolean next = true;
    int index = 0;
    int slotPtr = 0;

    while (next)
    {
      Slot s = (Slot)this.slots.get(slotPtr);

      if (s.editable)
      {
        if (index < text.length())
        {
          String c = String.valueOf(text.charAt(index));
          if (Pattern.compile((String)this.patterns.get(s.patternKey)).
            matcher(c).find())
          {
            _sb.append(c);
            // The slot advances only on a match, so the same slot is tried against the next
            // character.
            slotPtr++;
          }
          index++;
        }
      }
      else {
        slotPtr++;
      }

      next = (index < text.length()) && (slotPtr < this.slots.size());
    }

    return _sb.toString();
  }

  /**
   * Lays text into the full mask: accepted characters, literal text, and blankChar or spaces for
   * unfilled editable positions.
   */
  public final String formatText(String text) {
    if (text == null) text = "";
    StringBuilder _sb = new StringBuilder();

    if ((!text.isEmpty()) && (!this.slots.isEmpty()))
    {
      int _r = ViewCollections$1.a();
      String _mod = _r * 4 % _r == 0 ? "" : StringDecoder.decode(34, "");
      _mod = ViewCollections$1.b(2, 41, _mod);
      // Right-aligned fill from the last slot backwards. Example: slots E E L E E with input "123"
      // fill from the end as 3, 2, literal, 1, and the first editable slot gets the blank, giving
      // _1L23 where _ is the blank and L the literal.
      if (_mod.equalsIgnoreCase(this.direction))
      {
        String rawText = filterChars(text);

        // Reversed so that rawInd 0 is the last accepted character, which belongs in the last
        // slot.
        rawText = new StringBuffer(rawText).reverse().toString();

        int rawInd = 0;

        for (int i = this.slots.size() - 1; i >= 0; i--)
        {
          Slot s = (Slot)this.slots.get(i);

          if (s.editable)
          {
            if (rawInd < rawText.length())
            {
              _sb.insert(0, rawText.charAt(rawInd));
              rawInd++;
            }
            else if (this.padSpaces)
            {
              _sb.insert(0, " ");
            }
            else {
              _sb.insert(0, (this.blankChar != null) && (!this.blankChar.isEmpty()) ? this.blankChar : " ");
            }

          }
          else if ((!this.padSpaces) || (rawInd < rawText.length()))
            _sb.insert(0, s.text);
          else {
            // With padding, literals left of the last placed character become spaces, so no
            // leading literals show.
            _sb.insert(0, " ");
          }
        }

      }
      else
      {
        // Left-aligned fill; non-matching characters are dropped and the same slot is retried with
        // the next input character.
        boolean next = true;
        int index = 0;
        int slotPtr = 0;

        while (next)
        {
          Slot s = (Slot)this.slots.get(slotPtr);

          if (s.editable)
          {
            if (index < text.length())
            {
              String c = String.valueOf(text.charAt(index));
              if (Pattern.compile((String)this.patterns.get(s.patternKey)).
                matcher(c).find())
              {
                _sb.append(c);
                slotPtr++;
              }
              index++;
            }
            else
            {
              // Once the input is used up, remaining editable slots get a space or blankChar while
              // literals are still copied.
              _sb.append(this.padSpaces ? " " : this.blankChar);
              slotPtr++;
            }
          }
          else
          {
            _sb.append(s.text);
            slotPtr++;
          }

          // With padding the loop ends as soon as the input is consumed, leaving the tail of the
          // mask out; otherwise it runs until every slot is emitted.
          next = this.padSpaces ? index < text.length() : slotPtr < this.slots.size();
        }
      }
    }
    else if ((text.isEmpty()) && (!this.slots.isEmpty()))
    {
      // Empty input with padding in this direction shows nothing at all.
      if (this.padSpaces)
      {
        int _r = ViewCollections$1.a();
        String chek = _r * 3 % _r == 0 ? "" : CommonUtils.transformChars(67, 55, "");
        chek = ViewCollections$1.b(4, 119, chek);
        if (chek.equalsIgnoreCase(this.direction))
        {
          return _sb.toString();
        }
      }

      // Otherwise each slot contributes one placeholder: editable slots a space or blankChar,
      // literals their text unless padding is on or blankChar is empty.
      Iterator<Slot> ic = this.slots.iterator();
      while (ic.hasNext())
      {
        Slot s = (Slot)ic.next();

        if (s.editable)
        {
          if (this.padSpaces) {
            _sb.append(" ");
          }
          else {
            // Resolves to blankChar, or an empty string when it is null, which then falls back to
            // a space.
            String blankStr = this.blankChar != null ? this.blankChar : this.blankChar == null ? "" : this.blankChar.isEmpty() ? "" : this.blankChar;

            if ("".equals(blankStr))
            {
              _sb.append(" ");
            }
            else
            {
              _sb.append(this.blankChar);
            }
          }
        } else if ((this.padSpaces) || (this.blankChar == null) || (this.blankChar.isEmpty()))
        {
          _sb.append(" ");
        }
        else
        {
          _sb.append(s.text);
        }
      }
    }

    return _sb.toString();
  }

  /**
   * Picks the stripping direction from the direction setting; both variants return only accepted
   * characters, with no literals or blanks.
   */
  public final String formatAuto(String text) {
    int _r = o_2.A();
    String _mod = _r * 4 % _r == 0 ? "" : r0_2.A(120, 60, "");
    _mod = o_2.B(4, 85, _mod);
    if (_mod.equalsIgnoreCase(this.direction))
    {
      return formatRightToLeft(text);
    }

    return formatLeftToRight(text);
  }

  /**
   * Walks slots left to right; a literal slot consumes no input, and each input character is
   * consumed once whether or not it matches. Example: slots E L E with input "1x2", where x fails
   * the last slot's pattern, give "12".
   */
  public final String formatLeftToRight(String text)
  {
    if (text == null) text = "";
    StringBuilder _sb = new StringBuilder();
    if ((!text.isEmpty()) && (!this.slots.isEmpty()))
    {
      boolean next = true;
      int index = 0;
      int slotPtr = 0;

      while (next)
      {
        Slot s = (Slot)this.slots.get(slotPtr);

        if (s.editable)
        {
          if (index < text.length())
          {
            String c = String.valueOf(text.charAt(index));
            
            if (Pattern.compile((String)this.patterns.get(s.patternKey)).
              matcher(c).find())
            {
              _sb.append(c);
              slotPtr++;
            }
          }
          index++;
        }
        else {
          slotPtr++;
        }
        next = (slotPtr < this.slots.size()) && (index < text.length());
      }
    }

    return _sb.toString();
  }

  /**
   * Mirrors formatLeftToRight from the ends of both the slot list and the input, so the last
   * accepted characters are kept; it also stops once maxLength characters are collected.
   */
  public final String formatRightToLeft(String text)
  {
    if (text == null) text = "";
    StringBuilder _sb = new StringBuilder();

    if ((!text.isEmpty()) && (!this.slots.isEmpty()))
    {
      int slotPtr = this.slots.size() - 1;
      int charPtr = text.length() - 1;

      boolean next = true;

      while (next)
      {
        Slot s = (Slot)this.slots.get(slotPtr);

        // When the input is exhausted or the slot is a literal, only the slot pointer moves.
        if ((charPtr >= 0) && (s.editable))
        {
          String c = String.valueOf(text.charAt(charPtr));

          if (Pattern.compile((String)this.patterns.get(s.patternKey)).
            matcher(c).find())
          {
            _sb.insert(0, c);
            slotPtr--;
          }
          charPtr--;
        }
        else {
          slotPtr--;
        }

        next = (slotPtr >= 0) && (charPtr >= 0) && (charPtr < text.length()) && (_sb.length() < this.maxLength);
      }
    }

    return _sb.toString();
  }

  /**
   * Reads each option from tokens, builds the pattern table and parses the mask setting into
   * slots, resetting maxLength, slots and lastResult. Needs tokens filled first; configure calls
   * it last.
   */
  public final void loadConfig()
  {
    int _r = ViewCollections$1.a();
    String _mod = _r * 2 % _r == 0 ? "" : ViewCollections$1.b(87, 85, "");
    _mod = ViewCollections$1.b(1, 16, _mod);

    String maskS = getSetting(_mod);

    _r = ViewCollections$1.a();
    _mod = _r * 5 % _r == 0 ? "" : Strings2.lookup(39, 45, "");
    _mod = ViewCollections$1.b(4, 1, _mod);
    this.caseMode = getSetting(_mod);

    _r = ViewCollections$1.a();
    _mod = _r * 5 % _r == 0 ? "" : ConfigurationProcessor.decodeText(102, 73, "");
    _mod = ViewCollections$1.b(2, 66, _mod);
    this.blankChar = getSetting(_mod);
    // An empty or missing blank setting falls back to a single space.
    this.blankChar = ((this.blankChar != null) && (!this.blankChar.isEmpty()) ? this.blankChar : " ");

    _r = ViewCollections$1.a();
    _mod = _r * 2 % _r == 0 ? "" : o_2.B(44, 88, "");
    _mod = ViewCollections$1.b(4, 42, _mod);
    this.direction = getSetting(_mod);
    _r = CommonUtils.getSeedValue();
    _mod = _r * 5 % _r != 0 ? ConfigurationProcessor.decodeText(121, 86, "") : "";
    _mod = CommonUtils.transformChars(2, 6, _mod);
    // direction falls back to a value from CommonUtils.transformChars only when the setting is
    // absent, not when it is empty.
    this.direction = (this.direction != null ? this.direction : _mod);

    _r = ViewCollections$1.a();
    _mod = _r * 5 % _r == 0 ? "" : StringDecoder.decode(44, "");
    String rr = getSetting(ViewCollections$1.b(2, 17, _mod));
    // Flag settings are interpreted by ExpressionParser.evaluateCondition.
    this.reverse = ExpressionParser.evaluateCondition(rr);

    _r = ViewCollections$1.a();
    _mod = _r * 5 % _r == 0 ? "" : Strings2.lookup(45, 67, "");
    rr = getSetting(ViewCollections$1.b(3, 112, _mod));
    this.padSpaces = ExpressionParser.evaluateCondition(rr);
    
    // Rebuilt on each load; which regexes it holds depends on caseMode.
    this.patterns = new HashMap();

    _r = ViewCollections$1.a();
    _mod = _r * 2 % _r == 0 ? "" : o_2.B(86, 26, "");
    _mod = ViewCollections$1.b(2, 46, _mod);
    this.patterns.put("", _mod);

    _r = ViewCollections$1.a();
    _mod = _r * 3 % _r == 0 ? "" : Strings2.lookup(12, 95, "");
    _r = ValueMapper.mapValue(4, 53, _mod, this.patterns, "");
    _mod = _r * 5 % _r == 0 ? "" : ButterKnife$1.b(18, "");
    if (ViewCollections$1.b(2, 28, _mod).equalsIgnoreCase(this.caseMode))
    {
      _r = ViewCollections$1.a();
      _mod = _r * 5 % _r == 0 ? "" : o_2.B(5, 37, "");
      this.patterns.put("", ViewCollections$1.b(1, 115, _mod));
      _r = ViewCollections$1.a();
      _mod = _r * 5 % _r == 0 ? "" : StringTable.decodeText(106, "");
      this.patterns.put("", ViewCollections$1.b(2, 9, _mod));
    }
    else
    {
      _r = ViewCollections$1.a();
      _mod = _r * 3 % _r == 0 ? "" : o_2.B(61, 16, "");
      if (ViewCollections$1.b(5, 47, _mod).equalsIgnoreCase(this.caseMode))
      {
        _r = ViewCollections$1.a();
        _mod = _r * 4 % _r == 0 ? "" : MessageUtils.decode(43, "");
        this.patterns.put("", ViewCollections$1.b(4, 84, _mod));
        _r = ViewCollections$1.a();
        _mod = _r * 4 % _r == 0 ? "" : r0_2.A(86, 102, "");
        this.patterns.put("", ViewCollections$1.b(5, 35, _mod));
      }
      else
      {
        _r = ViewCollections$1.a();
        _mod = _r * 4 % _r == 0 ? "" : StringTable.decodeText(11, "");
        this.patterns.put("", ViewCollections$1.b(4, 36, _mod));
        _r = ViewCollections$1.a();
        _mod = _r * 4 % _r == 0 ? "" : o_2.B(79, 27, "");
        this.patterns.put("", ViewCollections$1.b(2, 24, _mod));
      }

    }

    // Only editable slots add to maxLength; literals and escaped characters do not.
    this.maxLength = 0;
    this.slots = new ArrayList();

    Slot nSlot = null;

    boolean escapeMode = false;

    if ((maskS != null) && (!maskS.isEmpty()))
    {
      // Each mask character yields one slot, except an escape marker, which only switches
      // escapeMode for the next character.
      for (int i = 0; i < maskS.length(); i++)
      {
        String c = String.valueOf(maskS.charAt(i));

        nSlot = new Slot();

        if (escapeMode)
        {
          // the character after the escape marker is always a fixed literal
          if (c.equals(""))
          {
            this.hasLiteralSlots = true;
          }
          else
          {
            _r = ViewCollections$1.a();
            _mod = _r * 3 % _r == 0 ? "" : MessageUtils.decode(53, "");
            
            if (Pattern.compile(ViewCollections$1.b(5, 123, _mod)).matcher(c).find())
            {
              this.hasEditableSlots = true;
            }
          }
          nSlot.text = c;
          escapeMode = false;
          nSlot.editable = false;
          nSlot.patternKey = "";
        }
        else if (c.equals(""))
        {
          escapeMode = true;
          continue;
        }
        else if (c.equals(""))
        {
          nSlot.text = c;
          nSlot.editable = true;
          // The mask character itself is the pattern key, so its regex comes from patterns.
          nSlot.patternKey = c;
          this.hasEditableSlots = true;
          this.hasLiteralSlots = true;
          this.maxLength += 1;
        }
        else if (c.equals(""))
        {
          nSlot.text = c;
          nSlot.editable = true;
          nSlot.patternKey = c;
          this.hasEditableSlots = true;
          this.maxLength += 1;
        }
        else if (c.equals(""))
        {
          nSlot.text = c;
          nSlot.editable = true;
          nSlot.patternKey = c;
          this.hasLiteralSlots = true;
          this.maxLength += 1;
        }
        else
        {
          nSlot.text = c;
          nSlot.editable = false;
          nSlot.patternKey = "";
        }

        this.slots.add(nSlot);
      }

    }

    // Both flags or neither give ANY; exactly one selects EDITABLE or LITERAL.
    if ((this.hasEditableSlots) && (this.hasLiteralSlots)) this.mode = InputMode.ANY;
    else if ((!this.hasEditableSlots) && (!this.hasLiteralSlots)) this.mode = InputMode.ANY;
    else if (this.hasEditableSlots) this.mode = InputMode.EDITABLE;
    else if (this.hasLiteralSlots) this.mode = InputMode.LITERAL;
    
    // Cleared so the next format call does no cursor comparison against a result built with the
    // old mask.
    this.lastResult = null;
  }

  /**
   * One mask position: text is the character shown, editable marks a position filled from input,
   * and patternKey selects its regex in patterns, empty for literals.
   */
  public static final class Slot
  {
    public String text;
    public boolean editable;
    public String patternKey;
  }
}
