package example;

import io.micronaut.runtime.Micronaut;

/**
 * Starts the server; GraphQL is answered on /graphql.
 */
public class Application {

	public static void main(String[] args) {
		Micronaut.run(Application.class, args);
	}

}
