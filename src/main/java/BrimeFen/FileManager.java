/*
 * Creating one with true builds the MOTD holder, loading motd.yml.
 */
package BrimeFen;

public class FileManager {
    public FileManager(boolean checkMOTD) {
        if (checkMOTD) {
            new MOTDFile();
        }
    }
}
