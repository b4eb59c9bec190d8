package example.graphql;

import example.domain.ToDo;
import example.repository.ToDoRepository;

import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;

import javax.inject.Singleton;

/**
 * Answers Mutation.createToDo: saves a new to-do with the given title and returns it.
 */
@Singleton
public class CreateToDoDataFetcher implements DataFetcher<ToDo> {

	private final ToDoRepository toDoRepository;

	public CreateToDoDataFetcher(ToDoRepository toDoRepository) {
		this.toDoRepository = toDoRepository;
	}

	@Override
	public ToDo get(DataFetchingEnvironment environment) {
		return toDoRepository.create(environment.getArgument("title"));
	}

}
