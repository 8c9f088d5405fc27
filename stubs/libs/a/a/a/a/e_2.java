// Stand-in for the obfuscated HTTP header; the project's handlers never read headers, so h passes none.
package a.a.a.a;

public class e_2 {
}
