// Stand-in for firebase-components' ComponentContainer under its shortened name (no members called).
package q9;

public interface u_2 {
}
