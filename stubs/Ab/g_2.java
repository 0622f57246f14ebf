// Stands for an obfuscated kotlin-reflect internal: finds the class data for a class id (c).
package Ab;

public interface g_2 {
    f_2 c(nb.b_2 classId);
}
