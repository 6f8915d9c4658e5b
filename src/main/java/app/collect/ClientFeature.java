package app.collect;

import app.channel.ChannelSource;

/** A feature of the Play client that a ClientCall reports the channel of. */
public interface ClientFeature extends ChannelSource {
}
