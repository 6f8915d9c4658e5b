/*
 * Mutable record of a contact's name, email, phone and address strings.
 */
package form;

public final class ContactRecord {
    public String name;
    public String email;
    public String phone;
    public String address;
}
