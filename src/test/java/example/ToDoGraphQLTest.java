package example;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.micronaut.context.ApplicationContext;
import io.micronaut.runtime.server.EmbeddedServer;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Collections;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Runs the server on a free port and sends GraphQL to /graphql over HTTP.
 */
class ToDoGraphQLTest {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	private EmbeddedServer server;

	@BeforeEach
	void start() {
		// Port -1 asks Micronaut for a random free port, so runs do not clash over a fixed port;
		// server.getURI then gives the actual address.
		server = ApplicationContext.run(
			EmbeddedServer.class, Collections.singletonMap("micronaut.server.port", -1));
	}

	@AfterEach
	void stop() {
		// Paired with start, so each test gets its own server.
		server.close();
	}

	/**
	 * Every GraphQL answer, errors included, is expected as HTTP 200. The body is passed as the
	 * assertion message, so a failed status shows what came back.
	 */
	private JsonNode post(String query) throws Exception {
		String body = MAPPER.writeValueAsString(Collections.singletonMap("query", query));
		HttpRequest request = HttpRequest.newBuilder(server.getURI().resolve("/graphql"))
			.header("Content-Type", "application/json")
			.POST(HttpRequest.BodyPublishers.ofString(body))
			.build();
		HttpResponse<String> response = HttpClient.newHttpClient()
			.send(request, HttpResponse.BodyHandlers.ofString());
		assertEquals(200, response.statusCode(), response.body());
		return MAPPER.readTree(response.body());
	}

	private String create(String title) throws Exception {
		// Titles are put into the query text as they are, so test titles must not contain a double
		// quote or backslash.
		return post("mutation { createToDo(title: \"" + title + "\") { id } }")
			.at("/data/createToDo/id").asText();
	}

	private JsonNode toDos() throws Exception {
		return post("{ toDos { id title completed } }").at("/data/toDos");
	}

	@Test
	void createToDoReturnsANewNotCompletedToDo() throws Exception {
		JsonNode first = post("mutation { createToDo(title: \"Buy milk\") { id title completed } }")
			.at("/data/createToDo");
		assertEquals("Buy milk", first.get("title").asText());
		assertFalse(first.get("completed").asBoolean());
		assertTrue(first.hasNonNull("id"));
		// A second create must get a different id, so ids are not reused.
		assertNotEquals(first.get("id").asText(), create("Walk dog"));
	}

	@Test
	void toDosListsEveryToDoInOrder() throws Exception {
		String milk = create("Buy milk");
		String dog = create("Walk dog");
		JsonNode toDos = toDos();
		// Creation order holds because the repository keeps a LinkedHashMap.
		assertEquals(2, toDos.size());
		assertEquals(milk, toDos.get(0).get("id").asText());
		assertEquals("Walk dog", toDos.get(1).get("title").asText());
		assertEquals(dog, toDos.get(1).get("id").asText());
	}

	@Test
	void completeToDoMarksOnlyThatToDoCompleted() throws Exception {
		String milk = create("Buy milk");
		create("Walk dog");
		assertTrue(post("mutation { completeToDo(id: \"" + milk + "\") }")
			.at("/data/completeToDo").asBoolean());
		JsonNode toDos = toDos();
		assertTrue(toDos.get(0).get("completed").asBoolean());
		assertFalse(toDos.get(1).get("completed").asBoolean());
	}

	@Test
	void deleteToDoRemovesOnlyThatToDo() throws Exception {
		create("Buy milk");
		String dog = create("Walk dog");
		assertTrue(post("mutation { deleteToDo(id: \"" + dog + "\") }")
			.at("/data/deleteToDo").asBoolean());
		JsonNode toDos = toDos();
		assertEquals(1, toDos.size());
		assertEquals("Buy milk", toDos.get(0).get("title").asText());
	}

	@Test
	void completeAndDeleteOfAnUnknownIdAnswerFalse() throws Exception {
		create("Buy milk");
		assertFalse(post("mutation { completeToDo(id: \"99\") }")
			.at("/data/completeToDo").asBoolean(true));
		assertFalse(post("mutation { deleteToDo(id: \"99\") }")
			.at("/data/deleteToDo").asBoolean(true));
		JsonNode toDos = toDos();
		assertEquals(1, toDos.size());
		// The failed completeToDo must not touch the existing to-do.
		assertFalse(toDos.get(0).get("completed").asBoolean());
	}

	@Test
	void createToDoWithoutTitleIsAValidationErrorAndCreatesNothing() throws Exception {
		// title is left out; the test relies on the schema making it required, so validation
		// rejects the request before CreateToDoDataFetcher runs.
		JsonNode answer = post("mutation { createToDo { id } }");
		assertEquals("ValidationError",
			answer.at("/errors/0/extensions/classification").asText());
		assertEquals(0, toDos().size());
	}

}
