package contactrequest;

import android.app.Activity;

import java.util.ArrayList;

import contacts.ContactHelper;
import requests.FetchRequest;

/** What a contacts action asks for: the match text, the range of matches, the fields and where the result goes. */
public final class ContactRequest {
    public Activity activity;
    public ContactHelper helper;
    /** First match to return (0-based). */
    public int startId;
    /** End of the matches to return (exclusive). */
    public int endId;
    /** Text that the contact's display name contains. */
    public String query;
    /** 1: phone numbers, 2: e-mail addresses. */
    public int type;
    /** Whether each match gives its display name. */
    public boolean primaryFileds;
    /** Whether each match gives its number or address. */
    public boolean secondaryFields;
    public ArrayList extras;
    public FetchRequest request;
}
