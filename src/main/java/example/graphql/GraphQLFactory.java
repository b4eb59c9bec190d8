package example.graphql;

import graphql.GraphQL;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;

import io.micronaut.context.annotation.Bean;
import io.micronaut.context.annotation.Factory;
import io.micronaut.core.io.ResourceResolver;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import javax.inject.Singleton;

/**
 * Builds the GraphQL bean from classpath:schema.graphqls, wired to the four data fetchers.
 */
@Factory
public class GraphQLFactory {

	@Bean
	@Singleton
	public GraphQL graphQL(
		ResourceResolver resourceResolver,
		ToDosDataFetcher toDosDataFetcher,
		CreateToDoDataFetcher createToDoDataFetcher,
		CompleteToDoDataFetcher completeToDoDataFetcher,
		DeleteToDoDataFetcher deleteToDoDataFetcher) {
		TypeDefinitionRegistry typeDefinitionRegistry;
		// get() on the Optional throws if the resource is missing, so startup fails instead of
		// running without a schema.
		try (Reader reader = new InputStreamReader(
			resourceResolver.getResourceAsStream("classpath:schema.graphqls").get(),
			StandardCharsets.UTF_8)) {
			typeDefinitionRegistry = new SchemaParser().parse(reader);
		}
		catch (IOException e) {
			// An IOException while reading is rethrown unchecked, so the bean method need not
			// declare it.
			throw new UncheckedIOException(e);
		}
		// The type and field names here must match those in schema.graphqls for a fetcher to
		// answer that field.
		RuntimeWiring runtimeWiring = RuntimeWiring.newRuntimeWiring()
			.type("Query", typeWiring -> typeWiring
				.dataFetcher("toDos", toDosDataFetcher))
			.type("Mutation", typeWiring -> typeWiring
				.dataFetcher("createToDo", createToDoDataFetcher)
				.dataFetcher("completeToDo", completeToDoDataFetcher)
				.dataFetcher("deleteToDo", deleteToDoDataFetcher))
			.build();
		GraphQLSchema graphQLSchema = new SchemaGenerator().makeExecutableSchema(
			typeDefinitionRegistry, runtimeWiring);
		return GraphQL.newGraphQL(graphQLSchema).build();
	}

}
