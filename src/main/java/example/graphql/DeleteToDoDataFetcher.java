package example.graphql;

import example.repository.ToDoRepository;

import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;

import javax.inject.Singleton;

/**
 * Answers Mutation.deleteToDo: true when the to-do was there and is removed.
 */
@Singleton
public class DeleteToDoDataFetcher implements DataFetcher<Boolean> {

	private final ToDoRepository toDoRepository;

	public DeleteToDoDataFetcher(ToDoRepository toDoRepository) {
		this.toDoRepository = toDoRepository;
	}

	@Override
	public Boolean get(DataFetchingEnvironment environment) {
		// deleteById reports whether a mapping was removed, so an unknown or already deleted id
		// answers false.
		return toDoRepository.deleteById(environment.getArgument("id"));
	}

}
