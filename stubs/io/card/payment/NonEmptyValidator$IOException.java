package io.card.payment;

/**
 * Stand-in for card.io's io.card.payment.NonEmptyValidator$IOException (card.io is not served): the unchecked
 * exception type that the card input validators catch; nothing here throws it.
 */
public class NonEmptyValidator$IOException extends RuntimeException {
}
