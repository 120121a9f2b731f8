package unnamed;

/** The same store as {@link EditorState}: its static fields are reached through this name too. */
public class Const extends EditorState {
}
