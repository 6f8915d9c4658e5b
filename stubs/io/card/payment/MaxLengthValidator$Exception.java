package io.card.payment;

/**
 * Stand-in for card.io's io.card.payment.MaxLengthValidator$Exception (card.io is not served): the unchecked
 * exception type that the card input validators catch; nothing here throws it.
 */
public class MaxLengthValidator$Exception extends RuntimeException {
}
