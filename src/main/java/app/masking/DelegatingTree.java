/*
 * Forwards the four tree accessors to a wrapped TreeNodes and spreads a configuration over its
 * four node chains. applyConfiguration walks the header, content, body and footer chains in that
 * order, following each node's nextNode link. Each ConfigConsumer node in a chain gets the config
 * only if its own dependencies include the config's version. The object itself declares
 * Config.ALL_TYPES as its dependencies.
 */
package app.masking;

import java.util.HashSet;

import analytics.events.BaseProcessor;
import app.config4.Config;
import app.config4.ConfigConsumer;

public final class DelegatingTree
   implements ConfigConsumer, TreeNodes {

   public final TreeNodes delegate;

   public DelegatingTree(TreeNodes delegate) {
      this.delegate = delegate;
   }

   /**
    * Each node is cast to BaseProcessor to reach its next link, so every node in a chain must be a
    * BaseProcessor or the cast throws; a null head does nothing.
    */
   public static void processChain(TreeNode head, Config config) {
      for (TreeNode current = head; current != null;
           current = ((BaseProcessor) current).nextNode) {
         if (current instanceof ConfigConsumer) {
            ConfigConsumer consumer = (ConfigConsumer) current;
            // A consumer receives the config only when its own dependencies list that config's
            // version.
            if (consumer.getDependencies().contains(config.getVersion())) {
               consumer.applyConfiguration(config);
            }
         }
      }
   }

   @Override
   public TreeNode getHeader() {
      return delegate.getHeader();
   }

   @Override
   public TreeNode getContent() {
      return delegate.getContent();
   }

   @Override
   public TreeNode getBody() {
      return delegate.getBody();
   }

   @Override
   public TreeNode getFooter() {
      return delegate.getFooter();
   }

   @Override
   public final HashSet getDependencies() {
      return Config.ALL_TYPES;
   }

   @Override
   public final void applyConfiguration(Config config) {
      // Consumers receive the config chain by chain in this order, and within a chain in link
      // order.
      processChain(delegate.getHeader(), config);
      processChain(delegate.getContent(), config);
      processChain(delegate.getBody(), config);
      processChain(delegate.getFooter(), config);
   }
}
