/*
 * Holds the four head nodes of a processing tree. Its Builder links BaseProcessor nodes into a
 * singly linked chain through nextNode, starting from a ScreenEventFilter.
 */
package app.masking;

import analytics.events.BaseProcessor;
import analytics.events.ScreenEventFilter;

public final class LinkedTree
   implements TreeNodes {

   public final TreeNode body;
   public final TreeNode footer;
   public final TreeNode header;
   public final TreeNode content;

   public LinkedTree(TreeNode header, BaseProcessor body, BaseProcessor content,
         ScreenEventFilter footer) {
      this.header = header;
      this.body = body;
      this.content = content;
      this.footer = footer;
   }

   @Override public TreeNode getHeader() {
      return this.header;
   }

   @Override public TreeNode getContent() {
      return this.content;
   }

   @Override public TreeNode getBody() {
      return this.body;
   }

   @Override public TreeNode getFooter() {
      return this.footer;
   }

   /**
    * Starts with the filter as both head and tail and switches the filter on. Each append links
    * the new node after the tail and makes it the new tail, so the chain runs in append order.
    */
   public static final class Builder {
      public TreeNode head;
      public TreeNode tail;

      public Builder(ScreenEventFilter header) {
         this.head = header;
         this.tail = header;
         header.enabled = true;
      }

      public final void append(BaseProcessor node) {
         if (this.head == null) {
            this.head = node;
            this.tail = node;
         } else {
            ((BaseProcessor) this.tail).nextNode = node;
            this.tail = node;
         }
      }
   }
}
