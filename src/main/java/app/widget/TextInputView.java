/*
 * Contract for a text input component that is also a BorderTarget and a Reporter. Many methods
 * share their signatures with android.widget.EditText and View (getText, setText, setSelection,
 * setInputType, setImeOptions, addTextChangedListener, getWindowToken, setOnClickListener and
 * others), so an EditText subclass inherits implementations of them. Implementers must write the
 * rest themselves: the font and hint-font getters and setters, the theme style, the input name,
 * the focus border, the mask cursor and the prefix and suffix lengths, plus clear, isEmpty,
 * refresh and getVTUIComponent.
 */
package app.widget;

import android.os.IBinder;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.border.BorderAttributes;
import app.border.BorderTarget;
import app.config.ui2.ComponentPresenter;
import layout2.Reporter;

public interface TextInputView extends BorderTarget, Reporter {

    void append(CharSequence text);

    void beginBatchEdit();

    void clear();

    void endBatchEdit();

    String getFontFamily();

    String getFontSize();

    String getFontStyle();

    String getFontWeight();

    String getHintFontFamily();

    String getHintFontSize();

    String getHintFontStyle();

    String getHintFontWeight();

    /**
     * Returns Editable, matching EditText's return type, so implementations inherit it from
     * EditText rather than TextView's CharSequence version.
     */
    Editable getText();

    String getThemeStyle();

    ComponentPresenter getVTUIComponent();

    IBinder getWindowToken();

    boolean isEmpty();

    boolean isFocused();

    void refresh();

    void setAllowChangeCursor(boolean isWriting);

    void setBorderFocusAttributes(BorderAttributes paramBorderAttributes);

    void setClickable(boolean paramBoolean);

    void setComponentHasHint(boolean paramBoolean);

    void setCursorVisible(boolean paramBoolean);

    void setError(CharSequence paramCharSequence);

    void setFilters(InputFilter[] paramArrayOfInputFilter);

    void setFocusable(boolean paramBoolean);

    void setFontFamily(String paramString);

    void setFontSize(String paramString);

    void setFontStyle(String paramString);

    void setFontWeight(String paramString);

    void setHint(CharSequence paramCharSequence);

    void setHintFontFamily(String paramString);

    void setHintFontSize(String paramString);

    void setHintFontStyle(String paramString);

    void setHintFontWeight(String paramString);

    void setHintTextColor(int textColor);

    void setImeActionLabel(CharSequence paramCharSequence, int paramInt);

    void setImeOptions(int paramInt);

    void setInputName(String paramString);

    void setInputType(int paramInt);

    void setMaskCursorPosition(int position);

    void setOnClickListener(View.OnClickListener paramOnClickListener);

    void setOnEditorActionListener(TextView.OnEditorActionListener paramOnEditorActionListener);

    /**
     * The prefix and suffix lengths tell the implementation how many characters at each end to
     * treat separately from the typed text.
     */
    void setPrefixLenght(int prefixLenght);

    void setRawInputType(int paramInt);

    void setSelection(int paramInt);

    void setSuffixLenght(int suffixLenght);

    void setTag(Object tag);

    void setText(CharSequence paramCharSequence);

    void setThemeStyle(String themeStyle);

    void addTextChangedListener(TextWatcher textWatcher);

    void removeTextChangedListener(TextWatcher textWatcher);

}
