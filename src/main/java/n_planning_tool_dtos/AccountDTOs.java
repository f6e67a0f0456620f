/*
 * Wraps a numeric account id in a record with a bean-style getter.
 */
package n_planning_tool_dtos;

public class AccountDTOs {

    public record AccountId(long id) {

        public long getId() {
            return id;
        }

    }

}
