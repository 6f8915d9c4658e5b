package services;

/** The settings source that SpacingResolver, TextResolver, AppServices and DigestCache are built with. */
public interface ServiceRegistry {
}
