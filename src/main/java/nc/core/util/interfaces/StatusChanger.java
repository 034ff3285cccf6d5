/*
 * A deferred action; StatusChangerFactoryImpl returns one that applies and saves a status.
 */
package nc.core.util.interfaces;

public interface StatusChanger {

    void change();
}
