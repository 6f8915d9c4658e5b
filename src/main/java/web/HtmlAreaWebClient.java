package web;

/**
 * The web client whose SSL-error dialog the government validation screen's click listeners answer
 * (they read its static counter before they proceed or cancel). The copy holds nothing else of it.
 */
public class HtmlAreaWebClient {
    public static int counter;
}
