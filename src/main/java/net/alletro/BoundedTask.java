package net.alletro;

/** A task of the capture scheduler's bounded group (payload events): at most 20 run at once. */
public interface BoundedTask extends Runnable {
}
