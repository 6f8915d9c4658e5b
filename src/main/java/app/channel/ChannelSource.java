package app.channel;

import app.parser2.SectionType;

/** Supplies a {@link SectionType}. */
public interface ChannelSource {

  SectionType getChannel();
}
