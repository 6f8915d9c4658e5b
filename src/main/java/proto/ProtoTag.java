package proto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A field's protobuf tag and integer encoding, as the message encoders attach it to their field keys. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoTag {
    int tag();

    Encoding encoding() default Encoding.DEFAULT;

    enum Encoding {
        DEFAULT,
        SIGNED,
        FIXED
    }
}
