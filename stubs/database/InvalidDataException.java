// Stand-in for Firebase DatabaseException.
package database;

public class InvalidDataException extends RuntimeException {
    public InvalidDataException(String message) {
        super(message);
    }
}
