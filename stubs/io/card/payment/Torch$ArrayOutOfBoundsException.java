package io.card.payment;

/**
 * Stand-in for card.io's io.card.payment.Torch$ArrayOutOfBoundsException (card.io is not served): the unchecked
 * exception type that the card input validators catch; nothing here throws it.
 */
public class Torch$ArrayOutOfBoundsException extends ArrayIndexOutOfBoundsException {
}
