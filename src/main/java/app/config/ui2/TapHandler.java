/*
 * Adapts an ActionListener callback to an ActionSink: on a positive action it forwards the four
 * strings captured at construction to the sink in the same order.
 */
package app.config.ui2;

import ul.ActionListener;

public final class TapHandler implements ActionListener {
   public final ActionSink sink;
   public final String first;
   public final String second;
   public final String third;
   public final String fourth;

   public TapHandler(ActionSink sink, String first, String second, String third, String fourth) {
      this.sink = sink;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final void onAction(ActionListener.ActionType type) {
      // Any other action type does nothing.
      if (type == ActionListener.ActionType.POSITIVE) {
         this.sink.perform(this.first, this.second, this.third, this.fourth);
      }
   }
}
