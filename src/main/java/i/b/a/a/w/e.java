package i.b.a.a.w;

/**
 * Adds no members and behaves exactly as its superclass under this name.
 */
public class e extends i.b.a.a.o.b {
}
