package config;

/** The sign-in configuration that the preferences store keeps. */
public class AuthConfig {
}
