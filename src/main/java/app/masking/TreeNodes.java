/*
 * Exposes the four head nodes of a processing tree: header, content, body and footer.
 */
package app.masking;

public interface TreeNodes {

   TreeNode getBody();

   TreeNode getFooter();

   TreeNode getHeader();

   TreeNode getContent();
}
