package mapping;

import com.google.protobuf.x_2;

/** Maps a configuration message to its model. */
public interface MessageMapper extends app.convert.Converter<Object, x_2> {
    Object map(x_2 message);

    @Override
    default Object convert(x_2 message) {
        return map(message);
    }
}
