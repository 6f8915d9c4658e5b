package text;

/** A text view whose fonts (text and hint) and theme style the configuration sets. */
public interface FontStyleable {
    String getFontFamily();

    void setFontFamily(String fontFamily);

    String getFontSize();

    void setFontSize(String fontSize);

    String getFontStyle();

    void setFontStyle(String fontStyle);

    String getFontWeight();

    void setFontWeight(String fontWeight);

    String getHintFontFamily();

    void setHintFontFamily(String value);

    String getHintFontSize();

    void setHintFontSize(String value);

    String getHintFontStyle();

    void setHintFontStyle(String value);

    String getHintFontWeight();

    void setHintFontWeight(String value);

    String getThemeStyle();

    void setThemeStyle(String value);
}
