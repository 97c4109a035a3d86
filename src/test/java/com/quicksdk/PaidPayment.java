package com.quicksdk;

/** For the tests alone: switches the payment stand-in to answer paid, or back to unpaid. */
public class PaidPayment {

    public static void set(boolean paid) {
        Payment.paid = paid;
    }
}
