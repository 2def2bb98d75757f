// Stand-in for firebase-components' ComponentFactory under its shortened name: i = create.
package q9;

public interface d_2<T> {

    T i(u_2 container);
}
