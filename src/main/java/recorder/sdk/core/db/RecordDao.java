/*
 * Declares no methods; RecordDaoImpl implements it with its record queries.
 */
package recorder.sdk.core.db;

public interface RecordDao {
}
