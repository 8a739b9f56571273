// Stand-in for the obfuscated Rx-style disposable the base screens hold, which can't be had here.
package b.a.a;

public interface a_2 {
    void dispose();
}
