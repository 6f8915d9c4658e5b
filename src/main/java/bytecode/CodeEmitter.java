package bytecode;

import org.objectweb.asm.MethodVisitor;

/**
 * Writes the instructions of one method: ASM's MethodVisitor under the argument orders its callers use
 * (the owner first for method and field instructions; a frame's local and stack arrays before its type
 * and counts). Each call goes on to the wrapped visitor.
 */
public class CodeEmitter {

    public final MethodVisitor visitor;

    public CodeEmitter(MethodVisitor visitor) {
        this.visitor = visitor;
    }

    public void visitInsn(int opcode) {
        visitor.visitInsn(opcode);
    }

    public void visitIntInsn(int opcode, int operand) {
        visitor.visitIntInsn(opcode, operand);
    }

    public void visitVarInsn(int opcode, int var) {
        visitor.visitVarInsn(opcode, var);
    }

    public void visitTypeInsn(int opcode, String type) {
        visitor.visitTypeInsn(opcode, type);
    }

    public void visitFieldInsn(String owner, int opcode, String name, String descriptor) {
        visitor.visitFieldInsn(opcode, owner, name, descriptor);
    }

    public void visitMethodInsn(String owner, int opcode, boolean isInterface, String name, String descriptor) {
        visitor.visitMethodInsn(opcode, owner, name, descriptor, isInterface);
    }

    public void visitJumpInsn(int opcode, Label label) {
        visitor.visitJumpInsn(opcode, label);
    }

    public void visitLabel(Label label) {
        visitor.visitLabel(label);
    }

    public void visitLdcInsn(Object value) {
        visitor.visitLdcInsn(value);
    }

    public void visitFrame(Object[] local, Object[] stack, int type, int numLocal, int numStack) {
        visitor.visitFrame(type, numLocal, local, numStack, stack);
    }
}
