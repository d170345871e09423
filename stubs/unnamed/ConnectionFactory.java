// Stands in for the () -> SQLiteConnection factory that Room's ConnectionPoolImpl gives each pool (Function0, invoke read as create).
package unnamed;

public interface ConnectionFactory {
    Object create();
}
