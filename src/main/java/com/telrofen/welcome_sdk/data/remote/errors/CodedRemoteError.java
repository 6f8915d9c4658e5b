/*
 * Throwable that carries an integer code set after construction through setValue and read through
 * getValue; each accessor also rewrites the static counters flowA and flowB, which every instance
 * shares.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

public final class CodedRemoteError extends Throwable {
   /**
    * Stays -1 until setValue is called.
    */
   private int value = -1;

   private static int flowA = 0;
   private static int flowB = 1;
   public final void setValue(int value) {
      int current = flowB;
      int step = current + 21;
      flowA = step%128;
      int parity = step%2;
      this.value = value;
      int nextStep = current + 47;
      flowA = nextStep%128;
      if ((nextStep%2 != 0? 1 : 0) == 0) {
         return;
      }
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   public final int getValue() {
      int step = flowB + 113;
      flowA = step%128;
      if ((step % 2 != 0 ? 0 : 1) == 1) {
         return this.value;
      }
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }
}
