package mapping;

import com.google.protobuf.x_2;

/** Maps a configuration message to its model. */
public interface MessageMapper {
    Object map(x_2 message);
}
